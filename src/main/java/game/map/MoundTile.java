package game.map;

import game.Location;
import game.exception.InvalidGameMoveException;

/**
 * The Tile contains a mound, which blocks the path of the player.
 */
public final class MoundTile extends ObstacleTile {

    protected MoundTile(Location location) {
        super(location);
    }

    /**
     * Entering a mound location is always impossible so this method throws an Exception
     *
     * @throws InvalidGameMoveException Always, since it is not possible to move into a mound Tile
     */
    @Override
    public void moveTo() throws InvalidGameMoveException {
        // Mounds can never be entered, so the player never stands on one.
        throw new InvalidGameMoveException("A mound is blocking your move!");
    }

    @Override
    public String toString() {
        return "MT";
    }
}
