/*
 * Drives each game action through the static Game calls and checks the returned locations, flags
 * and exception messages. Every test depends on the @Before hook to put the single shared game
 * back at (0, 0), with its shovel and chest in place, before it runs. Routes are written as letter
 * strings for walk, and positions are compared through Location's "(row, column)" text.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import game.exception.GamePlayException;
import game.exception.InvalidGameActionException;
import game.exception.InvalidGameMoveException;
import game.map.GameMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * Plays the jobs of the game through the static Game class, which keeps one map for the JVM.
 */
public class GameTest {

    @Before
    public void startFromOrigin() throws GamePlayException {
        try {
            // When no game is being played yet, restart throws GamePlayException, so the first
            // test run in this JVM falls back to play; later tests just restart.
            Game.restart();
        }
        catch (GamePlayException noGame) {
            Game.play();
        }
    }

    // walks the player along the given moves: L, R, U or D, one letter a step
    private static void walk(String moves) throws Exception {
        // Each character is one move, applied in order; a move that throws stops the rest of the
        // route.
        for (char move : moves.toCharArray()) {
            switch (move) {
                case 'L' -> Game.moveLeft();
                case 'R' -> Game.moveRight();
                case 'U' -> Game.moveUp();
                // Any character other than L, R or U is taken as a down move.
                default -> Game.moveDown();
            }
        }
    }

    private static void assertAt(int row, int column) throws GamePlayException {
        // This relies on Location.toString giving "(row, column)", so row 3 and column 6 must
        // print as "(3, 6)".
        assertEquals("(" + row + ", " + column + ")", Game.getLocation().toString());
    }

    private static void assertMessage(String message, Class<? extends Exception> type, ThrowingRunnable call) {
        // This checks both the exception type and its exact message text.
        assertEquals(message, assertThrows(type, call).getMessage());
    }

    @Test
    public void playStartsAtOriginOnSevenBySevenMapOnlyOnce() throws GamePlayException {
        assertAt(0, 0);
        assertEquals(7, Game.getRows());
        assertEquals(7, Game.getColumns());
        assertMessage("Cannot start a new game while another one is being played!", GamePlayException.class, Game::play);
    }

    @Test
    public void movesReturnNewLocationAndObstaclesLeaveThePlayer() throws Exception {
        // A refused move throws and leaves the player where they were, which the next assertion
        // confirms.
        assertMessage("You cannot move into the ocean!", InvalidGameMoveException.class, Game::moveUp);
        assertAt(0, 0);

        // Down from (0, 0) adds one to the row, giving (1, 0); right then gives (1, 1).
        Location moved = Game.moveDown();
        assertEquals(1, moved.getRow());
        assertEquals(0, moved.getColumn());
        assertEquals("(1, 1)", Game.moveRight().toString());

        // Both blocked moves start from (1, 1), so the player must still be there afterwards.
        assertMessage("A mound is blocking your move!", InvalidGameMoveException.class, Game::moveDown);
        assertMessage("A tree is blocking your move!", InvalidGameMoveException.class, Game::moveRight);
        assertAt(1, 1);

        assertEquals("(1, 0)", Game.moveLeft().toString());
        assertEquals("(0, 0)", Game.moveUp().toString());
    }

    @Test
    public void shovelIsPickedOnlyOnItsTileAndOnlyOnce() throws Exception {
        assertFalse(Game.hasShovel());
        assertMessage("There is no shovel at this location!", InvalidGameActionException.class, Game::pickShovel);

        // Five rights reach (0, 5), three downs reach (3, 5), and the last right reaches the
        // shovel tile (3, 6).
        walk("RRRRRDDDR");
        assertAt(3, 6);
        assertTrue(Game.hasShovel());
        // Once the shovel is picked, hasShovel reports false on this tile, and a second pick is
        // refused.
        Game.pickShovel();
        assertFalse(Game.hasShovel());
        assertMessage("The shovel is no longer available!", InvalidGameActionException.class, Game::pickShovel);
    }

    @Test
    public void treasureIsDugOnlyWithTheShovelOnItsTileAndOnlyOnce() throws Exception {
        // Five downs reach (5, 0), then R, D and R reach (6, 2), the chest tile.
        walk("DDDDDRDR");
        assertAt(6, 2);
        assertTrue(Game.hasTreasure());
        // Digging on the chest tile is refused while the shovel is still unpicked.
        assertMessage("You cannot dig for treasure without a shovel!", InvalidGameActionException.class,
                Game::digTreasure);

        // Four rights and three ups go from (6, 2) to (3, 6), the shovel tile, where hasTreasure
        // is false.
        walk("RRRRUUU");
        Game.pickShovel();
        assertFalse(Game.hasTreasure());
        assertMessage("There is no treasure at this location!", InvalidGameActionException.class, Game::digTreasure);

        // Three downs and four lefts lead back to (6, 2) with the shovel held, so the dig now
        // succeeds.
        walk("DDDLLLL");
        Game.digTreasure();
        assertFalse(Game.hasTreasure());
        assertMessage("The treasure chest is no longer available!", InvalidGameActionException.class,
                Game::digTreasure);
    }

    @Test
    public void restartPutsShovelChestAndPlayerBack() throws Exception {
        walk("RRRRRDDDR");
        Game.pickShovel();
        walk("DDDLLLL");
        Game.digTreasure();

        // Restart after both items are taken must put the player back at (0, 0) and make the
        // shovel and chest available again.
        Game.restart();
        assertAt(0, 0);
        walk("RRRRRDDDR");
        assertTrue(Game.hasShovel());
        walk("DDDLLLL");
        assertTrue(Game.hasTreasure());
    }

    @Test
    public void mapPrintsTheIslandInsideItsOceanBorder() {
        // A fresh GameMap prints nine rows of nine tiles: the seven-by-seven island with a
        // one-tile border on every side. It needs no running game.
        assertEquals(String.join("\n",
                "OT, OT, OT, OT, OT, OT, OT, OT, OT",
                "OT, ET, ET, ET, ET, ET, ET, TT, OT",
                "OT, ET, ET, TT, ET, ET, ET, ET, OT",
                "OT, ET, MT, ET, ET, ET, ET, ET, OT",
                "OT, ET, ET, ET, TT, ET, ET, ST, OT",
                "OT, ET, ET, ET, ET, TT, ET, ET, OT",
                "OT, ET, ET, ET, ET, ET, MT, ET, OT",
                "OT, MT, ET, CT, ET, ET, ET, ET, OT",
                "OT, OT, OT, OT, OT, OT, OT, OT, OT"), new GameMap().toString());
    }
}
