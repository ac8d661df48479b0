package eu.ralravik.javalib.data.event.Odds;

/**
 * A betting type: which outcomes it has, in which order.
 */
public interface Type {

    /**
     * The position of outcome in this type's value arrays, or -1 when the type has no such
     * outcome.
     */
    int outcomeIndex(Outcome outcome);

    Outcome[] getOutcomes();
}
