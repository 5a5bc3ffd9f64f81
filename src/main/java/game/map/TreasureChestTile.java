package game.map;

import game.Location;
import game.exception.InvalidGameActionException;
import game.exception.InvalidGameMoveException;

/**
 * This TreasureChestTile contains the treasure buried in the game map which the player
 * can dig up using a shovel.
 */
public final class TreasureChestTile extends Tile {

    /**
     * True if and only if the treasure chest has been dug up in this TreasureChestTile.
     */
    private boolean chestDug = false;

    /**
     * There is a single TreasureChestTile on the map, at location (6, 2).
     */
    protected TreasureChestTile(Location location) {
        super(location);
    }

    /**
     * Entering this TreasureChestTile is always possible (i.e., this Tile doesn't contain an obstacle),
     * but this method prints the location the user has arrived at.
     *
     * @throws InvalidGameMoveException Will never occur as this type of Tile doesn't provide obstacles.
     */
    @Override
    public void moveTo() throws InvalidGameMoveException {
        // Entering is allowed whether or not the chest has been dug.
        System.out.println("You are now at location " + getLocation().toString());
    }

    @Override
    public boolean hasTreasureChest() {
        // The chest counts as present only until it is dug, so a second check reports none.
        return !chestDug;
    }

    @Override
    public void digTreasureChest() throws InvalidGameActionException {
        if (chestDug) {
            throw new InvalidGameActionException("The treasure chest is no longer available!");
        }

        // Set once and never reset, so the chest can be dug only once per map.
        chestDug = true;
    }

    /**
     * Returns the string representation of the TreasureChestTile.
     *
     * @return String representation of this Tile
     */
    @Override
    public String toString() {
        return "CT";
    }
}
