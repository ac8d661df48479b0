/*
 * Builds, once per process, the set of sports this build offers and the sport used by default. The
 * constructor reads BuildConfig.SPORTS_FILTER: an empty filter keeps every SportType, otherwise
 * only the types whose id appears in it, in SportType declaration order rather than filter order.
 * The result is frozen and handed out through a lazily created singleton.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.BuildConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

class SportsGetterImpl implements Sports.SportGetter {

    private final Set<SportType> allowedSports;
    private final SportType defaultSport;


    /**
     * Used only for membership tests, so duplicate ids in the filter collapse and ids matching no
     * SportType are never hit.
     */
    private Set<Integer> getAllowedSportIds() {
        Set<Integer> sportIds = new LinkedHashSet<>();
        for(int sportId: BuildConfig.SPORTS_FILTER) {
            sportIds.add(sportId);
        }
        return sportIds;
    }

    private SportsGetterImpl() {
        Set<SportType> sportsLocal = prepareAllowedSports();
        // The default is the first allowed sport in enum order; if the filter matches no SportType
        // the set is empty, next() throws NoSuchElementException, and the first getInstance call
        // fails with ExceptionInInitializerError.
        this.defaultSport = sportsLocal.iterator().next();
        this.allowedSports = Collections.unmodifiableSet(sportsLocal);
    }

    private Set<SportType> prepareAllowedSports() {
        Set<SportType> sports = new LinkedHashSet<>();
        if(BuildConfig.SPORTS_FILTER.length == 0) {
            sports = new LinkedHashSet<>(Arrays.asList(SportType.values()));
        }
        else {
            final Set<Integer> sportFilterSet = getAllowedSportIds();
            for (SportType sportType : SportType.values()) {
                if (sportFilterSet.contains(sportType.getId())) {
                    sports.add(sportType);
                }
            }
        }
        return sports;
    }

    /**
     * Lazy & threadsafe creation of instance
     *
     * @return instance
     */
    public static SportsGetterImpl getInstance() {
        return SportsGetterImpl.InstanceHolder.getSingleton();
    }

    @Override
    public SportType getDefaultSport() {
        return defaultSport;
    }

    @Override
    public Set<SportType> getSports() {
        return allowedSports;
    }

    /**
     * The JVM initialises this holder class only when getSingleton is first called, which makes
     * construction lazy and once-only without explicit locking.
     */
    private static class InstanceHolder {
        private static final SportsGetterImpl INSTANCE = new SportsGetterImpl();

        static SportsGetterImpl getSingleton() {
            return INSTANCE;
        }
    }
}
