package game.map;

import game.Location;
import game.exception.InvalidGameMoveException;

/**
 * An empty tile has no special properties, but can be accessed by the player.
 */
public final class EmptyTile extends Tile {

    /**
     * Island interior cells that are not trees, mounds, the shovel or the chest are built as
     * EmptyTiles.
     */
    protected EmptyTile(Location location) {
        super(location);
    }

    /**
     * Entering an empty Tile is always possible so this method prints to output the
     * location the player has entered.
     *
     * @throws InvalidGameMoveException Will never occur
     */
    @Override
    public void moveTo() throws InvalidGameMoveException {
        // Never throws; entering succeeds and only prints the new location.
        System.out.println("You are now at location " + getLocation().toString());
    }

    @Override
    public String toString() {
        // Two-letter code used by GameMap.toString() when printing the grid.
        return "ET";
    }
}
