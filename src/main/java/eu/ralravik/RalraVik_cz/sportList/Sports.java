package eu.ralravik.RalraVik_cz.sportList;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The sports of this build: one Sport per SportType that BuildConfig.SPORTS_FILTER allows, in
 * SportType order. A sport's parent is set only when the parent is allowed too.
 */
public final class Sports {

    /**
     * The allowed sport types and the default one.
     */
    interface SportGetter {

        SportType getDefaultSport();

        Set<SportType> getSports();
    }

    private static final SportGetter sportGetter = SportsGetterImpl.getInstance();

    private static final Map<Integer, Sport> sportsById = makeSports();

    private Sports() {
    }

    private static Map<Integer, Sport> makeSports() {
        Map<Integer, Sport> sports = new LinkedHashMap<>();
        for (SportType sportType : sportGetter.getSports()) {
            // Parents come before their children in SportType order.
            SportType parentType = sportType.getParentSportType();
            Sport parent = parentType == null ? null : sports.get(parentType.getId());
            sports.put(sportType.getId(), new Sport(sportType, parent));
        }
        return Collections.unmodifiableMap(sports);
    }

    /**
     * Null for a sport id this build does not know or allow.
     */
    public static Sport getById(int sportId) {
        return sportsById.get(sportId);
    }

    public static Sport getDefaultSport() {
        return sportsById.get(sportGetter.getDefaultSport().getId());
    }

    public static Set<Sport> getAllowedSportsFromBuildConfig() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(sportsById.values()));
    }

    public static Set<Integer> getAllowedSportIdsFromBuildConfig() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(sportsById.keySet()));
    }
}
