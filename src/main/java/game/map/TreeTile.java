package game.map;

import game.Location;
import game.exception.InvalidGameMoveException;

/**
 * The Tile represents a tree, which blocks the path of the player.
 */
public final class TreeTile extends ObstacleTile {

    protected TreeTile(Location location) {
        super(location);
    }

    /**
     * Entering a tree location is always impossible so this method throws an Exception
     *
     * @throws InvalidGameMoveException Always, since it is not possible to move into a tree Tile
     */
    @Override
    public void moveTo() throws InvalidGameMoveException {
        // Trees can never be entered, so the player never stands on one.
        throw new InvalidGameMoveException("A tree is blocking your move!");
    }

    @Override
    public String toString() {
        // Two-letter code used by GameMap.toString() when printing the grid.
        return "TT";
    }
}
