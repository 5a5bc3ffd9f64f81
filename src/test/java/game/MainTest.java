/*
 * Checks Game from outside: inside this JVM, each of the thirteen game calls must be refused while
 * no game is running. A child JVM running game.Game reads typed commands from its input and writes
 * replies to its output. The test compares that output and its exit code, so quit can end the
 * child without stopping the test run.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import game.exception.GamePlayException;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * Runs the game with no game being played in this JVM, and plays it by typed commands in a child
 * JVM, since quit() ends the JVM it runs in.
 */
public class MainTest {

    @Test
    public void everyCallWithoutAGameIsRefused() {
        List<ThrowingRunnable> calls = List.of(Game::restart, Game::quit, Game::getRows, Game::getColumns,
                Game::getLocation, Game::hasShovel, Game::pickShovel, Game::hasTreasure, Game::digTreasure,
                Game::moveLeft, Game::moveRight, Game::moveUp, Game::moveDown);

        for (ThrowingRunnable call : calls) {
            assertThrows(GamePlayException.class, call);
        }
    }

    @Test
    public void typedCommandsPlayTheGameUntilQuit() throws Exception {
        // Uses the java launcher of the running JVM and passes on its class path, so the child
        // finds the same classes.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Error output is merged into standard output, so refusals and normal replies appear in
        // one stream, in order.
        Process game = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "game.Game")
                .redirectErrorStream(true).start();

        // Closing the stream after writing sends end of input to the child once all commands are
        // written.
        try (OutputStream commands = game.getOutputStream()) {
            commands.write("location\nplay\nversion\nright\nup\nquit\n".getBytes(StandardCharsets.UTF_8));
        }

        // Location before play is refused, right moves from (0, 0) to (0, 1), up from row 0 is
        // refused, and quit says good bye. The empty last entry adds the final line separator.
        assertEquals(String.join(System.lineSeparator(),
                "Cannot retrieve the current location on the map when no game is being played!",
                "Welcome to Treasure Island!",
                "Treasure Island Game v1.0",
                "You are now at location (0, 1)",
                "You cannot move into the ocean!",
                "Good bye!", ""), new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals(0, game.waitFor());
    }
}
