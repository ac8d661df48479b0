package eu.ralravik.RalraVik_cz.sportList.dependency;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.sportList.SportType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.LineupResourceSet;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.summary.IncidentResourceSet;
import eu.ralravik.RalraVik_cz.view.event.summary.DetailSummaryResolver;

/**
 * The resources one sport type uses: detail layouts, the action bar colour and the incident and
 * lineup resources. Sports with their own incident icons (goal and own goal) get them; the others
 * use IncidentResourceSet.EMPTY and LineupResourceSet.EMPTY.
 */
public final class ResourceSet {

    private final int eventDetailLayout;
    private final int noDuelEventDetailLayout;
    private final int actionBarColor;
    private final IncidentResourceSet incidentResourceSet;
    private final LineupResourceSet lineupResourceSet;

    private ResourceSet(int eventDetailLayout, int noDuelEventDetailLayout, int actionBarColor,
                        IncidentResourceSet incidentResourceSet, LineupResourceSet lineupResourceSet) {
        this.eventDetailLayout = eventDetailLayout;
        this.noDuelEventDetailLayout = noDuelEventDetailLayout;
        this.actionBarColor = actionBarColor;
        this.incidentResourceSet = incidentResourceSet;
        this.lineupResourceSet = lineupResourceSet;
    }

    public static ResourceSet forSportType(SportType sportType) {
        return new ResourceSet(
                R.layout.fragment_event_detail,
                R.layout.fragment_event_detail,
                R.color.actionbar_background,
                makeIncidentResourceSet(sportType),
                LineupResourceSet.EMPTY
        );
    }

    private static IncidentResourceSet makeIncidentResourceSet(SportType sportType) {
        switch (sportType) {
            case SOCCER:
            case BEACH_SOCCER:
                return incidents(R.drawable.icon_03_incidents_goal_soccer, R.drawable.icon_03_incidents_own_goal_soccer);
            case FUTSAL:
                return incidents(R.drawable.icon_03_incidents_goal_futsal, R.drawable.icon_03_incidents_own_goal_futsal);
            case HANDBALL:
                return incidents(R.drawable.icon_03_incidents_goal_handball, R.drawable.icon_03_incidents_goal_handball);
            case HOCKEY:
                return incidents(R.drawable.icon_03_incidents_goal_hockey, R.drawable.icon_03_incidents_goal_hockey);
            case FLOORBALL:
                return incidents(R.drawable.icon_03_incidents_goal_floorball, R.drawable.icon_03_incidents_goal_floorball);
            default:
                return IncidentResourceSet.EMPTY;
        }
    }

    private static IncidentResourceSet incidents(int goalIcon, int ownGoalIcon) {
        return new IncidentResourceSet.Builder()
                .setIconResourceDefault(goalIcon)
                .setIconResourceOwnGoal(ownGoalIcon)
                .setIconResourceGoalDisallowed(R.drawable.icon_03_incidents_var)
                .build();
    }

    public int getEventDetailLayout() {
        return eventDetailLayout;
    }

    public int getNoDuelEventDetailLayout() {
        return noDuelEventDetailLayout;
    }

    public int getActionBarColor() {
        return actionBarColor;
    }

    public IncidentResourceSet getIncidentResourceSet() {
        return incidentResourceSet;
    }

    public LineupResourceSet getLineupResourceSet() {
        return lineupResourceSet;
    }

    /**
     * Every sport fills its detail summary with the default fillers.
     */
    public DetailSummaryResolver getDetailSummaryResolver() {
        return DetailSummaryResolver.DEFAULT;
    }
}
