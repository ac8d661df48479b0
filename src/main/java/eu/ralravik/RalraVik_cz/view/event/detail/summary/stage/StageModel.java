package eu.ralravik.RalraVik_cz.view.event.detail.summary.stage;

/**
 * One stage (period, quarter…) of an event's summary: its name and each side's result, with the
 * event's sport, whose stage results formatter formats the score.
 */
public interface StageModel {

    String getName();

    int getSportId();

    String getResultHome();

    String getResultAway();
}
