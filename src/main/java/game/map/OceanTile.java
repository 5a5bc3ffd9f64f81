package game.map;

import game.Location;
import game.exception.InvalidGameMoveException;

/**
 * The Tile represents water, which blocks the path of the player.
 */
public final class OceanTile extends ObstacleTile {

    protected OceanTile(Location location) {
        super(location);
    }

    /**
     * Entering a water location is always impossible so this method throws an Exception
     *
     * @throws InvalidGameMoveException Always, since it is not possible to move into a water Tile
     */
    @Override
    public void moveTo() throws InvalidGameMoveException {
        // The whole ocean border rejects entry, which keeps the player inside array indices 1 to
        // 7.
        throw new InvalidGameMoveException("You cannot move into the ocean!");
    }

    @Override
    public String toString() {
        // Two-letter code used for the border cells in GameMap.toString().
        return "OT";
    }
}
