package eu.ralravik.sharedlib.event.detail.fow.view;

/**
 * Platform view of one fall of wicket.
 */
public interface WicketRowView {

    void fillFlag(int id);

    void fillBatsmanName(String name);

    void fillOversAndBalls(String oversAndBalls);

    void fillRunsAndWickets(String runsAndWickets);

    void fillStatus(String status);
}
