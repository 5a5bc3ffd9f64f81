package game.map;

import game.Location;
import game.exception.InvalidGameActionException;
import game.exception.InvalidGameMoveException;

/**
 * Abstract class which represents Tile objects inside the game map.
 */
public abstract class Tile {

    /**
     * The location represents the <row,column> coordinate indices inside the gameMap.
     */
    private final Location location;

    /**
     * Tiles never move, so the location set here stays valid for the tile's lifetime.
     */
    protected Tile(Location where) {
        location = where;   // can't change once set
    }

    public Location getLocation() {
        return location;
    }

    /**
     * This method allows the player to move from his current location Tile into another location
     * represented by another Tile in the gameMap.
     *
     * @throws InvalidGameMoveException Tiles containing obstacles throw this exception when
     *                                  the player is attempting to move into them.
     */
    public abstract void moveTo() throws InvalidGameMoveException;

    /**
     * Subclasses other than ShovelTile keep these defaults, so actions on them fail with an
     * InvalidGameActionException.
     */
    public boolean hasShovel() {
        return false;                               // by default there is no shovel in a Tile
    }

    public void pickShovel() throws InvalidGameActionException {
        throw new InvalidGameActionException("There is no shovel at this location!");
    }

    public boolean hasTreasureChest() {
        return false;                               // by default there is no treasure chest in a Tile
    }

    /**
     * Digging on an ordinary tile fails here, after GameMap has already confirmed the shovel.
     */
    public void digTreasureChest() throws InvalidGameActionException {
        throw new InvalidGameActionException("There is no treasure at this location!");
    }
}
