/*
 * Supplies event-list score formatters for Test innings, matching the detail Test resolver but
 * with the shorter event-list overs text. A finished inning gets a ShortScoreFormatter fed only
 * runs and wickets. A playing inning gets a ShortTenWicketsScoreFormatter that wraps a
 * FullScoreFormatter and also receives the overs-and-balls formatter.
 */
package eu.ralravik.multiplatform.scoreFormatter.cricket.result.resolver;

import eu.ralravik.multiplatform.scoreFormatter.cricket.result.EventListOversAndBallsFormatter;
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.FullScoreFormatter;
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.RunsAndWicketsFormatter;
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.ScoreFormatter;
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.ShortScoreFormatter;
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.ShortTenWicketsScoreFormatter;

/**
 * The class responsible for providing right score formatters
 * based on inning and test type.
 */
public final class EventListTestTypeFormatterResolver implements FormatterResolver {


    // event list
    private final EventListOversAndBallsFormatter oversAndBallsFormatter = new EventListOversAndBallsFormatter();
    private final RunsAndWicketsFormatter runAndWicketsFormatter = new RunsAndWicketsFormatter();
    /**
     * Overs here render as (45.2) rather than the detail (45.2 ov). Both this wrapper and the
     * FullScoreFormatter inside it get the same instance.
     */
    private final ShortTenWicketsScoreFormatter scoreFormatter = new ShortTenWicketsScoreFormatter(
            new FullScoreFormatter(oversAndBallsFormatter, runAndWicketsFormatter),
            oversAndBallsFormatter
    );
    private final ShortScoreFormatter shortScoreFormatter = new ShortScoreFormatter(runAndWicketsFormatter);


    @Override
    public ScoreFormatter forFinishedInning() {
        return shortScoreFormatter;
    }

    @Override
    public ScoreFormatter forPlayingInning() {
        return scoreFormatter;
    }
}
