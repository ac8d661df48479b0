/*
 * Supplies event-list score formatters for ODI and T20 innings. Finished and playing innings both
 * get the same FullScoreFormatter, built from the event-list overs-and-balls formatter and a
 * runs-and-wickets formatter.
 */
package eu.ralravik.multiplatform.scoreFormatter.cricket.result.resolver;

import eu.ralravik.multiplatform.scoreFormatter.cricket.result.EventListOversAndBallsFormatter;
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.FullScoreFormatter;
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.RunsAndWicketsFormatter;
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.ScoreFormatter;

/**
 * The class responsible for providing right score formatters
 * based on inning and odi/t20 type.
 */
public final class EventListODIandT20FormatterResolver implements FormatterResolver {


    // event list
    private final EventListOversAndBallsFormatter oversAndBallsFormatter = new EventListOversAndBallsFormatter();
    private final RunsAndWicketsFormatter runAndWicketsFormatter = new RunsAndWicketsFormatter();
    /**
     * Event-list overs drop the ov suffix: 12 overs and 3 balls give (12.3), 20 overs and 0 balls
     * give (20), and 0 and 0 give an empty string.
     */
    private final FullScoreFormatter fullScoreFormatter =
            new FullScoreFormatter(oversAndBallsFormatter, runAndWicketsFormatter);


    @Override
    public ScoreFormatter forFinishedInning() {
        return fullScoreFormatter;
    }

    @Override
    public ScoreFormatter forPlayingInning() {
        return fullScoreFormatter;
    }
}
