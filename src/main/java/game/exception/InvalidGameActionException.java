package game.exception;

/**
 * This exception is thrown when an action is invalid in the context of the current Tile.
 * For example, picking up the shovel when not at the shovel's location, digging the
 * treasure when not at the treasure's location or without a shovel, etc.
 */
public class InvalidGameActionException extends Exception {

    /**
     * Serialization version identifier.
     */
    private static final long serialVersionUID = -1357810937582299565L;

    /**
     * Carries a message saying why the action failed on the current tile.
     */
    public InvalidGameActionException(String message) {
        super(message);
    }
}
