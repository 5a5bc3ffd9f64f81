package game.map;

import game.Location;

/**
 * Abstract class to represent all those gameMap tiles which are obstacles to the player.
 */
public abstract class ObstacleTile extends Tile {

    /**
     * Adds no behaviour of its own; it groups the tiles that block movement.
     */
    protected ObstacleTile(Location location) {
        super(location);
    }

}
