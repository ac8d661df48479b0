package eu.ralravik.javalib.data.event.Odds;

/**
 * The odds of one event: a value, availability and movement per outcome of its betting type.
 */
public interface OddsModel {

    Type type();

    double value(Outcome outcome);

    boolean isAvailable(Outcome outcome);

    Change change(Outcome outcome);

    /**
     * The outcome that won, or null.
     */
    Outcome winner();

    boolean showOdds();

    boolean showWinnerOdd();
}
