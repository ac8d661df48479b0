package eu.ralravik.javalib.data.event.Odds;

/**
 * A bettable outcome: home win, draw, away win, outright winner, each way.
 */
public enum Outcome {
    O_1,
    O_X,
    O_2,
    WINNER,
    EACH_WAY
}
