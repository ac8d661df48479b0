package eu.ralravik.sharedlib.mainTabs;

/**
 * Decides which my-teams events count for the main tabs.
 */
public interface MyTeamsTodayFilter {

    boolean isAccepted(int stageType, int startDate, int startTime);
}
