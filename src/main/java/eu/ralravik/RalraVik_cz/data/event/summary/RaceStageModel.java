package eu.ralravik.RalraVik_cz.data.event.summary;

import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;
import eu.ralravik.RalraVik_cz.view.event.summary.RaceStageClickListenerModel;

import java.util.Collections;
import java.util.Set;

/**
 * One stage of a race participant's summary (a cycling stage, for example): the participant's
 * rank, overall time and gap in it, its progress while running, the leader jerseys it holds, and
 * where tapping it leads. isMain marks the stage the event is about.
 */
public class RaceStageModel {

    private final String stageName;
    private final boolean live;
    private final boolean main;
    private final String rank;
    private final String statusShortName;
    private final String timeOverall;
    private final String timeGap;
    private final String currentLap;
    private final String currentDistance;
    private final Set<Jersey> jersey;
    private final RaceStageClickListenerModel raceStageClickListenerModel;

    public RaceStageModel(String stageName, boolean live, boolean main, String rank, String statusShortName,
                          String timeOverall, String timeGap, String currentLap, String currentDistance,
                          Set<Jersey> jersey, RaceStageClickListenerModel raceStageClickListenerModel) {
        this.stageName = stageName;
        this.live = live;
        this.main = main;
        this.rank = rank;
        this.statusShortName = statusShortName;
        this.timeOverall = timeOverall;
        this.timeGap = timeGap;
        this.currentLap = currentLap;
        this.currentDistance = currentDistance;
        this.jersey = jersey == null ? Collections.<Jersey>emptySet() : Collections.unmodifiableSet(jersey);
        this.raceStageClickListenerModel = raceStageClickListenerModel;
    }

    public String getStageName() {
        return stageName;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isMain() {
        return main;
    }

    public String getRank() {
        return rank;
    }

    public String getStatusShortName() {
        return statusShortName;
    }

    public String getTimeOverall() {
        return timeOverall;
    }

    public String getTimeGap() {
        return timeGap;
    }

    public String getCurrentLap() {
        return currentLap;
    }

    public String getCurrentDistance() {
        return currentDistance;
    }

    /**
     * Never null; empty when the participant holds no jersey.
     */
    public Set<Jersey> getJersey() {
        return jersey;
    }

    public RaceStageClickListenerModel getRaceStageClickListenerModel() {
        return raceStageClickListenerModel;
    }
}
