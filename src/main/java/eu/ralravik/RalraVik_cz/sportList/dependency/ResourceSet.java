/*
 * Builds, for each sport type, an immutable bundle of resource ids. The duel and no-duel detail
 * header layouts and the action bar colour are the same for every sport. The incident icons and
 * lineup jerseys are chosen per sport by switch. SportType.getResourceSet calls forSportType once
 * per constant and caches the result.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.sportList.SportType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.LineupResourceSet;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.PlayerJerseyResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.summary.IncidentResourceSet;
import eu.ralravik.RalraVik_cz.view.event.summary.DetailSummaryResolver;

/**
 * The resources one sport type uses: detail layouts, the action bar colour and the incident and
 * lineup resources. Sports with their own incident icons (goal and own goal) get them; the others
 * use IncidentResourceSet.EMPTY. Sports with jerseys draw them in lineup and squad rows.
 */
public final class ResourceSet {

    /**
     * Both layout ids are the same for every sport type, so it is the duel or no-duel choice, not
     * the sport, that picks the header.
     */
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

    /**
     * Creates a new object on each call. SportType caches one per constant, so going through
     * SportType.getResourceSet lets callers share it.
     */
    public static ResourceSet forSportType(SportType sportType) {
        return new ResourceSet(
                R.layout.event_detail_header_duel,
                R.layout.event_detail_header_no_duel,
                R.color.actionbar_background,
                makeIncidentResourceSet(sportType),
                makeLineupResourceSet(sportType)
        );
    }

    /**
     * The jerseys that squad and lineup rows draw: the sport's own, none (0) for sports without them.
     */
    private static LineupResourceSet makeLineupResourceSet(SportType sportType) {
        // The jerseys are passed in home, away and goalkeeper order.
        switch (sportType) {
            case SOCCER:
                return lineups(R.drawable.jersey_home_soccer, R.drawable.jersey_away_soccer, R.drawable.jersey_goalie_soccer);
            case HOCKEY:
                return lineups(R.drawable.jersey_home_hockey, R.drawable.jersey_away_hockey, R.drawable.jersey_goalie_hockey);
            case BASKETBALL:
                // For basketball, the goalkeeper slot reuses the home jersey.
                return lineups(R.drawable.jersey_home_basketball, R.drawable.jersey_away_basketball, R.drawable.jersey_home_basketball);
            default:
                // Zeros mean no jersey. A resolver is still built, so every sport gets a
                // LineupResourceSet, never null.
                return lineups(0, 0, 0);
        }
    }

    private static LineupResourceSet lineups(int jerseyHome, int jerseyAway, int jerseyGoalkeeper) {
        return new LineupResourceSet.Builder()
                .setPlayerJerseyResolver(new PlayerJerseyResolver(jerseyHome, jerseyAway, jerseyGoalkeeper))
                .build();
    }

    private static IncidentResourceSet makeIncidentResourceSet(SportType sportType) {
        // Icons are passed in goal, own goal order. Handball, hockey and floorball pass the goal
        // icon twice, so their own goals show the same icon as their goals.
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
                // Returns the shared EMPTY object rather than a builder result, so any sport not
                // listed above has no incident icons of its own.
                return IncidentResourceSet.EMPTY;
        }
    }

    /**
     * The disallowed-goal icon is the same for every sport that has its own incident icons.
     */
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
        // Unlike the other values, this one is not stored in a field; the same DEFAULT is returned
        // whatever the sport type.
        return DetailSummaryResolver.DEFAULT;
    }
}
