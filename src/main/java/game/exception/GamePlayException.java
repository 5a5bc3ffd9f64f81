package game.exception;

/**
 * This exception is thrown when a game operation is not possible in the current state of play.
 * For example: starting a new game while another one is being played, or
 *              restarting, quitting or performing any action when no game is being played.
 */
public class GamePlayException extends Exception {

    /**
     * Serialization version identifier.
     */
    private static final long serialVersionUID = 8299656303635384340L;

    /**
     * Carries a message describing which action needs a running game, or why a new one cannot
     * start.
     */
    public GamePlayException(String message) {
        super(message);
    }
}
