package eu.ralravik.javalib.view.event.detail.lineup.field;

/**
 * Positions of players on a lineup field, line by line: getNextY starts the next line, each
 * getNextX places the next player of that line.
 */
public interface PlayerGrid {

    /**
     * Thrown when a position would put the player outside the field.
     */
    class PlayerOutOfFieldException extends RuntimeException {
        public PlayerOutOfFieldException(String message) {
            super(message);
        }
    }

    /**
     * The top of the next line's players.
     */
    int getNextY(int playersInLine);

    /**
     * The left of the next player of the current line.
     */
    int getNextX();
}
