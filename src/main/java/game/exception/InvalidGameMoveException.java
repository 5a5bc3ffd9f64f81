package game.exception;

/**
 * This exception is thrown when a move is invalid. For example, moving into an
 * obstacle (ocean, mound, tree) or moving out of bounds.
 */
public class InvalidGameMoveException extends Exception {

    /**
     * Serialization version identifier.
     */
    private static final long serialVersionUID = -1563694107957666976L;

    /**
     * Carries a message naming what blocked the move.
     */
    public InvalidGameMoveException(String message) {
        super(message);
    }
}
