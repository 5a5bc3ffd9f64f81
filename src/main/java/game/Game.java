/*
 * Runs a line-based command loop over one static GameMap. main reads each trimmed line, maps it to
 * a static action, prints the result, and prints the message of any game exception so the loop
 * keeps going. play creates the map only when none exists, restart replaces it with a fresh one,
 * and quit clears it and ends the JVM. Every other action checks that a map exists, throws
 * GamePlayException if it does not, and then hands the call to the map, so play must come before
 * any of them.
 */
package game;

import game.exception.GamePlayException;
import game.exception.InvalidGameActionException;
import game.exception.InvalidGameMoveException;
import game.map.GameMap;

import java.util.Scanner;

/**
 * Static entry point of the Treasure Island game. It holds the single game map being played
 * and forwards all game actions to it.
 */
public final class Game {

    // game version number
    private static final String VERSION = "Treasure Island Game v1.0";

    public static String getVersion() {
        return VERSION;
    }

    // the Game Map - the game can only be ever played with a single map
    private static GameMap gameMap = null;

    // playing, restarting and quitting games
    public static void play() throws GamePlayException {
        // A second play while a map exists throws instead of replacing the game in progress.
        if (gameMap != null) {
            throw new GamePlayException("Cannot start a new game while another one is being played!");
        }

        System.out.println("Welcome to Treasure Island!");
        gameMap = new GameMap();
    }

    public static void restart() throws GamePlayException {
        if (gameMap != null) {
            System.out.println("Restarting the game...");
            // A new GameMap brings fresh tiles and starts the player again at the array cell
            // [1][1], so the picked shovel, dug chest and position all reset.
            gameMap = new GameMap();
        }
        else {
            throw new GamePlayException("Cannot restart the game if no game is being played!");
        }
    }

    public static void quit() throws GamePlayException {
        if (gameMap != null) {
            System.out.println("Good bye!");
            gameMap = null;
            // System.exit(0) ends the JVM, so after a successful quit the loop in main never reads
            // another line.
            System.exit(0);
        }
        else {
            throw new GamePlayException("Cannot quit the game if no game is being played!");
        }
    }

    // map-related actions
    public static int getRows() throws GamePlayException {
        if (gameMap == null) {
            throw new GamePlayException("Cannot retrieve the number of rows in the map when no game is being played!");
        }

        // Returns the map's fixed count of 7 playable rows, not the 9 rows of its array, which
        // include the ocean border.
        return gameMap.getRows();
    }

    public static int getColumns() throws GamePlayException {
        if (gameMap == null) {
            throw new GamePlayException("Cannot retrieve the number of columns in the map when no game is being played!");
        }

        return gameMap.getColumns();
    }

    // player-related actions
    public static Location getLocation() throws GamePlayException {
        if (gameMap == null) {
            throw new GamePlayException("Cannot retrieve the current location on the map when no game is being played!");
        }
        
        // Locations are 0-based within the island, so the start cell gameMap[1][1] reports row 0,
        // column 0.
        return gameMap.getLocation();
    }

    public static boolean hasShovel() throws GamePlayException {
        if (gameMap == null) {
            throw new GamePlayException("Cannot check for the shovel when no game is being played!");
        }

        return gameMap.hasShovel();
    }

    public static void pickShovel() throws GamePlayException, InvalidGameActionException {
        if (gameMap == null) {
            throw new GamePlayException("Cannot pick the shovel when no game is being played!");
        }

        // If the current tile has no shovel or it was already taken, the map throws
        // InvalidGameActionException, and main prints that message instead of its success line.
        gameMap.pickShovel();
    }

    public static boolean hasTreasure() throws GamePlayException {
        if (gameMap == null) {
            throw new GamePlayException("Cannot check for the treasure when no game is being played!");
        }

        return gameMap.hasTreasure();
    }

    public static void digTreasure() throws GamePlayException, InvalidGameActionException {
        if (gameMap == null) {
            throw new GamePlayException("Cannot dig the treasure when no game is being played!");
        }

        // Without a shovel this fails before the tile is checked; with a shovel it fails only if
        // the tile holds no chest or the chest was already dug.
        gameMap.digTreasure();
    }

    public static Location moveLeft() throws GamePlayException, InvalidGameMoveException {
        if (gameMap == null) {
            throw new GamePlayException("Cannot move left when when no game is being played!");
        }

        // The target tile's moveTo either prints the new location or throws, and a throw leaves
        // the position unchanged. For example, from (0, 0) a left move targets array cell [1][0],
        // an OceanTile, so it throws "You cannot move into the ocean!".
        return gameMap.moveLeft();
    }

    public static Location moveRight() throws GamePlayException, InvalidGameMoveException {
        if (gameMap == null) {
            throw new GamePlayException("Cannot move right when no game is being played!");
        }

        return gameMap.moveRight();
    }

    public static Location moveUp() throws GamePlayException, InvalidGameMoveException {
        if (gameMap == null) {
            throw new GamePlayException("Cannot move up when no game is being played!");
        }

        return gameMap.moveUp();
    }

    public static Location moveDown() throws GamePlayException, InvalidGameMoveException {
        if (gameMap == null) {
            throw new GamePlayException("Cannot move down when no game is being played!");
        }

        return gameMap.moveDown();
    }

    // the Game class is never instantiated, it just has references to static behaviour
    private Game() {}

    // main entry point of the game
    public static void main(String [] args) {
        Scanner input = new Scanner(System.in);

        // one command a line, until quit() ends the JVM or the input ends
        while (input.hasNextLine()) {
            try {
                // Trimming lets " play " match, but matching is case-sensitive, so "Play" falls
                // through to the default help text.
                switch (input.nextLine().trim()) {
                    case "play" -> play();
                    case "restart" -> restart();
                    case "quit" -> quit();
                    case "rows" -> System.out.println(getRows());
                    case "columns" -> System.out.println(getColumns());
                    case "location" -> System.out.println(getLocation());
                    // moves print the new location themselves
                    case "left" -> moveLeft();
                    case "right" -> moveRight();
                    case "up" -> moveUp();
                    case "down" -> moveDown();
                    case "shovel" -> System.out.println(hasShovel());
                    case "pick" -> {
                        pickShovel();
                        System.out.println("You picked up the shovel!");
                    }
                    case "treasure" -> System.out.println(hasTreasure());
                    case "dig" -> {
                        digTreasure();
                        System.out.println("You dug up the treasure chest!");
                    }
                    case "version" -> System.out.println(getVersion());
                    case "map" -> {
                        // This case reads the static field directly rather than going through a
                        // guarded accessor, so it does its own null check.
                        if (gameMap == null) {
                            throw new GamePlayException("Cannot show the map when no game is being played!");
                        }

                        // Prints all 9x9 array cells, ocean border included, one row per line with
                        // two-letter tile codes separated by ", ".
                        System.out.println(gameMap);
                    }
                    // Any unknown or empty line prints the list of accepted commands.
                    default -> System.out.println("Commands: play, restart, quit, rows, columns, location, left, right, "
                            + "up, down, shovel, pick, treasure, dig, version, map");
                }
            }
            catch (GamePlayException | InvalidGameActionException | InvalidGameMoveException e) {
                // Catching the three game exceptions here keeps one bad command from ending the
                // loop, while any other exception still leaves main.
                System.out.println(e.getMessage());
            }
        }
    }
}
