/*
 * Each constant keeps its outcomes in a private array whose order defines outcomeIndex;
 * getOutcomes hands out copies of that array.
 */
package eu.ralravik.javalib.data.event.Odds;

/**
 * The betting types of the event lists.
 */
public enum Types implements Type {
    /**
     * Has no outcomes, so outcomeIndex always returns -1.
     */
    UNKNOWN(),
    HOME_DRAW_AWAY(Outcome.O_1, Outcome.O_X, Outcome.O_2),
    HOME_AWAY(Outcome.O_1, Outcome.O_2),
    WINNER(Outcome.WINNER),
    WINNER_EACH_WAY(Outcome.WINNER, Outcome.EACH_WAY);

    private final Outcome[] outcomes;

    Types(Outcome... outcomes) {
        this.outcomes = outcomes;
    }

    @Override
    public int outcomeIndex(Outcome outcome) {
        // Linear search by identity; for HOME_AWAY, O_2 gives 1 and O_X gives -1.
        for (int i = 0; i < outcomes.length; i++) {
            if (outcomes[i] == outcome) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Outcome[] getOutcomes() {
        return outcomes.clone();
    }
}
