package eu.ralravik.RalraVik_cz.data.League;

/**
 * The times of a race stage and whether it is the main stage of its meeting.
 */
public final class RaceStageInfo {
    private final int startTime;
    private final int endTime;
    private final boolean isMain;

    public RaceStageInfo(int startTime, int endTime, boolean isMain) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.isMain = isMain;
    }

    public int startTime() {
        return startTime;
    }

    public int endTime() {
        return endTime;
    }

    public boolean isMain() {
        return isMain;
    }
}
