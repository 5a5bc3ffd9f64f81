package game.map;

import game.Location;
import game.exception.InvalidGameActionException;
import game.exception.InvalidGameMoveException;

/**
 * The gameMap of the Treasure Island.
 * It can be traversed by the player, who starts in the top-left corner of the map (row: 0, column: 0).
 */
public final class GameMap {

    /**
     * Number of rows on the gameMap.
     */
    private static final int MAP_ROWS = 7;

    /**
     * Number of columns on the gameMap.
     */
    private static final int MAP_COLUMNS = 7;

    /**
     * A two-dimensional array of Tiles representing the Treasure Island. This matrix
     * contains various types of Tiles. When players move around this gameMap, they
     * will only ever move along this matrix. Some Tiles in this matrix contain obstacles
     * which block the movement of the player. Some Tiles in this matrix will contain
     * the shovel which can be picked up by the player.
     */
    private Tile [][] gameMap;

    /**
     * The tile the player is currently on. This is one of the Tiles in gameMap[1..7][1..7].
     */
    private Tile currentTile;

    /**
     * True if and only if the player has picked up the shovel.
     */
    private boolean hasShovel = false;

    /**
     * Creates the various Tiles of a MAP_ROWS x MAP_COLUMNS size gameMap.
     *
     * The Treasure Island is surrounded by water, represented by a border of OceanTiles
     * around the island in the gameMap matrix. The player can't move into OceanTiles,
     * and starts at gameMap[1][1], which represents the location (0, 0).
     *
     * NOTA BENE:
     * Due to the chosen data structure to represent the Treasure Island, the rows and columns
     * indices in the gameMap array are offset by 1 compared to the Locations of the Tiles.
     */
    public GameMap() {
        // Two extra rows and columns hold the ocean border, so a 7x7 island needs a 9x9 array; a
        // step off the island lands on an OceanTile instead of going out of the array.
        gameMap = new Tile[MAP_ROWS + 2][MAP_COLUMNS + 2];

        // Must run before currentTile is read, otherwise gameMap[1][1] would still be null.
        initMap(gameMap);

        // the player starts in the top-left corner, which is actually (1, 1) in the gameMap matrix
        currentTile = gameMap[1][1];
    }

    /**
     * Initializes the gameMap matrix with all tiles from the TreasureIsland.
     */
    private void initMap(Tile[][] map) {
        // there are no tiles to initialize
        if (map == null)
            return;

        // the border is made of OceanTiles, the inside of the island of EmptyTiles
        for (int row = 0; row < map.length; row++)
            for (int column = 0; column < map[row].length; column++)
                // surrounding OceanTiles
                if (row == 0 || column == 0 || row == (map.length - 1) || column == (map[row].length - 1))
                    map[row][column] = new OceanTile(new Location(row - 1, column - 1));
                // player's moves
                else
                    map[row][column] = new EmptyTile(new Location(row - 1, column - 1));

        // initializing the tree tiles on the Island
        map[1][7] = new TreeTile(new Location(0, 6));
        // Array indices are always location + 1, e.g. map[2][3] holds location (1, 2).
        map[2][3] = new TreeTile(new Location(1, 2));
        map[4][4] = new TreeTile(new Location(3, 3));
        map[5][5] = new TreeTile(new Location(4, 4));

        // initializing the mound tiles on the Island
        map[3][2] = new MoundTile(new Location(2, 1));
        map[6][6] = new MoundTile(new Location(5, 5));
        // Row index 7 is the last island row, location row 6; index 8 stays ocean.
        map[7][1] = new MoundTile(new Location(6, 0));

        // initializing the shovel tile on the Island
        map[4][7] = new ShovelTile(new Location(3, 6));

        // initializing the treasure chest tile on the Island
        map[7][3] = new TreasureChestTile(new Location(6, 2));
    }

    /**
     * Returns a string representation of the Tiles in all the cells of the TreasureIsland.
     *
     * @return a string representation of the TreasureIsland Tiles
     */
    @Override
    public String toString() {
        // Rows are separated by newlines and cells by ", ", giving 9 lines of 9 two-letter codes
        // including the ocean border.
        StringBuilder description = new StringBuilder();

        if (gameMap != null)
            for (int row = 0; row < gameMap.length; row++) {

                if (row != 0)
                    description.append("\n");

                for (int column = 0; column < gameMap[row].length; column++) {
                    if (column != 0)
                        description.append(", ");
                    description.append(gameMap[row][column]);
                }
            }

        return description.toString();
    }

    /**
     * Returns the current player Location.
     *
     * @return the player Location object with the current row and column indices
     */
    public Location getLocation() {
        // The player's position is always the Location stored in the current tile, never tracked
        // separately.
        return currentTile.getLocation();
    }

    /**
     * Returns the number of rows of the TreasureIsland.
     *
     * @return the number of rows of this TreasureIsland.
     */
    public int getRows() {
        return MAP_ROWS;
    }

    /**
     * Returns the number of columns of the TreasureIsland.
     *
     * @return the number of columns of this TreasureIsland.
     */
    public int getColumns() {
        return MAP_COLUMNS;
    }

    /**
     * Checks whether the shovel lies on the player's current Tile.
     *
     * @return true if the current Tile holds the shovel, false otherwise.
     */
    public boolean hasShovel() {
        // Becomes false once the shovel is picked, even while standing on the ShovelTile.
        return currentTile.hasShovel();
    }

    /**
     * If the shovel is on the current Tile, it is picked up by the player.
     * From this moment on, the shovel can't be picked up again.
     *
     * @throws InvalidGameActionException if there is no shovel at the current location or it has already been picked up
     */
    public void pickShovel() throws InvalidGameActionException {
        // Throws if the tile has no shovel or it was already taken, so the flag below is set only
        // after a successful pick.
        currentTile.pickShovel();
        hasShovel = true;
    }

    /**
     * Checks whether the buried treasure lies on the player's current Tile.
     *
     * @return true if the current Tile holds the treasure chest, false otherwise.
     */
    public boolean hasTreasure() {
        return currentTile.hasTreasureChest();
    }

    /**
     * If the buried treasure is on the current Tile and the player has in his possession the shovel,
     * it is dug up by the player. From this moment on, the treasure chest can't be dug up again.
     *
     * @throws InvalidGameActionException if the player has no shovel, or there is no treasure chest
     *                                    at the current location
     */
    public void digTreasure() throws InvalidGameActionException {
        // The shovel is checked before the tile, so without it the player gets the shovel message
        // even on the treasure tile.
        if (hasShovel) {
            currentTile.digTreasureChest();
            return;
        }

        throw new InvalidGameActionException("You cannot dig for treasure without a shovel!");
    }

    /**
     * Move the player one location to the LEFT, if not blocked by an obstacle such as water,
     * tree or mound.
     *
     * @return the Location object containing the current location coordinates
     * @throws InvalidGameMoveException if the move is blocked by an obstacle or would move the
     *                                  player beyond the bounds of the game map.
     */
    public Location moveLeft() throws InvalidGameMoveException {
        // Location coordinates are island-based, starting at 0; moveTo adds 1 to reach the array
        // cell.
        Location currentLocation = currentTile.getLocation();

        if (currentLocation.getColumn() == -1)
            throw new InvalidGameMoveException("Unexpected error encountered while exploring the island!");

        // From (0, 0) this asks for (0, -1), which is array cell [1][0], an OceanTile, so the move
        // fails with the ocean message.
        return moveTo(currentLocation.getRow(), currentLocation.getColumn() - 1);
    }

    /**
     * Move the player one location to the RIGHT, if not blocked by an obstacle such as water,
     * tree or mound.
     *
     * @return the Location object containing the current location coordinates
     * @throws InvalidGameMoveException if the move is blocked by an obstacle or would move the
     *                                  player beyond the bounds of the game map.
     */
    public Location moveRight() throws InvalidGameMoveException {
        Location currentLocation = currentTile.getLocation();

        if (currentLocation.getColumn() == (MAP_COLUMNS + 1))
            throw new InvalidGameMoveException("Unexpected error encountered while exploring the island!");

        return moveTo(currentLocation.getRow(), currentLocation.getColumn() + 1);
    }

    /**
     * Move the player one location UP, if not blocked by an obstacle such as water,
     * tree or mound.
     *
     * @return the Location object containing the current location coordinates
     * @throws InvalidGameMoveException if the move is blocked by an obstacle or would move the
     *                                  player beyond the bounds of the game map.
     */
    public Location moveUp() throws InvalidGameMoveException {
        Location currentLocation = currentTile.getLocation();

        if (currentLocation.getRow() == -1)
            throw new InvalidGameMoveException("Unexpected error encountered while exploring the island!");

        return moveTo(currentLocation.getRow() - 1, currentLocation.getColumn());
    }

    /**
     * Move the player one location DOWN, if not blocked by an obstacle such as water,
     * tree or mound.
     *
     * @return the Location object containing the current location coordinates
     * @throws InvalidGameMoveException if the move is blocked by an obstacle or would move the
     *                                  player beyond the bounds of the game map.
     */
    public Location moveDown() throws InvalidGameMoveException {
        Location currentLocation = currentTile.getLocation();

        if (currentLocation.getRow() == (MAP_ROWS + 1))
            throw new InvalidGameMoveException("Unexpected error encountered while exploring the island!");

        return moveTo(currentLocation.getRow() + 1, currentLocation.getColumn());
    }

    /**
     * Attempts to move into the Tile residing at given coordinates.
     *
     * @param row the row-coordinate of the requested Tile
     * @param column the column-coordinate of the requested Tile
     *
     * @return the Location of the newly acquired Tile
     *
     * @throws InvalidGameMoveException if the requested Tile blocks the movement.
     */
    private Location moveTo(int row, int column) throws InvalidGameMoveException {

        // the nextTile reference will always point to one of the Tiles in the matrix
        Tile nextTile = gameMap[row + 1][column + 1];

        // moveTo may fail with InvalidGameMoveException
        // the currentTile will get updated if and only if moveTo() succeeds
        nextTile.moveTo();
        // Reached only if the tile accepted the move; a blocked move throws above and leaves
        // currentTile unchanged.
        currentTile = nextTile;

        // return the new location
        return currentTile.getLocation();
    }
}
