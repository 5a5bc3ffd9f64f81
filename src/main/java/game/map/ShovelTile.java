package game.map;

import game.Location;
import game.exception.InvalidGameActionException;
import game.exception.InvalidGameMoveException;

/**
 * This ShovelTile contains the shovel required for digging the treasure chest hidden
 * in the game map.
 */
public final class ShovelTile extends Tile {

    /**
     * True if and only if the shovel has been picked up in this ShovelTile.
     */
    private boolean shovelPicked = false;

    /**
     * There is a single ShovelTile on the map, at location (3, 6).
     */
    protected ShovelTile(Location location) {
        super(location);
    }

    /**
     * Entering this ShovelTile is always possible (i.e., this Tile doesn't contain an obstacle),
     * but this method prints the location the user has arrived at.
     *
     * @throws InvalidGameMoveException Will never occur as this type of Tile doesn't provide obstacles.
     */
    @Override
    public void moveTo() throws InvalidGameMoveException {
        // Entering is allowed whether or not the shovel is still there.
        System.out.println("You are now at location " + getLocation().toString());
    }

    @Override
    public boolean hasShovel() {
        // Reports the shovel only until it is picked, so a second visit shows none.
        return !shovelPicked;
    }

    @Override
    public void pickShovel() throws InvalidGameActionException {

        // check if the shovel has been picked up in this ShovelTile
        if (shovelPicked)
            throw new InvalidGameActionException("The shovel is no longer available!");

        // Set once and never reset; only a new GameMap brings the shovel back.
        shovelPicked = true;
    }

    /**
     * Returns the string representation of the ShovelTile.
     *
     * @return String representation of this Tile
     */
    @Override
    public String toString() {
        return "ST";
    }
}
