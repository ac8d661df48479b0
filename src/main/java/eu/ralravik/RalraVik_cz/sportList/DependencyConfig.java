/*
 * Hands out one shared config object per pair of sport and duel flag. forLeague and
 * forSportAndDuel build a string key from sport id and duel flag and look it up in a static
 * HashMap. They create and store a new instance only on a miss, so repeated calls return the same
 * object. The sport-only lookups default the duel flag to true.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.javalib.utils.HashCodeBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration of Event dependent classes e.g. Layout caused by sport
 */
public final class DependencyConfig {

	private static final boolean IS_SPORT_WITHOUT_LEAGUE_DEFAULT_DUEL = true;
	/**
	 * Keys look like "sportId-1_duel-true" for sport id 1 with duel set; entries are never
	 * removed.
	 */
	private static final Map<String, DependencyConfig> configCache = new HashMap<>();
	private final Sport sport;
	private final boolean leagueIsDuel;
	/**
	 * Cached hash, where 0 means not yet computed, so a real hash of 0 is recomputed on every
	 * call.
	 */
	private int hashCode;

	private DependencyConfig(Sport sport, boolean leagueIsDuel) {
		this.sport = sport;
		this.leagueIsDuel = leagueIsDuel;
	}

	private static String buildCacheKey(Sport sport, boolean duel) {
		return "sportId-"
				+ sport.getId()
				+ "_duel-"
				+ duel;
	}

	public static DependencyConfig forLeague(LeagueEntity league) {
		String cacheKey = buildCacheKey(league);
		DependencyConfig dependencyConfig = configCache.get(cacheKey);
		if (dependencyConfig == null) {
			dependencyConfig = new DependencyConfig(league);
			configCache.put(cacheKey, dependencyConfig);
		}
		return dependencyConfig;
	}

	/**
	 * Must produce the same key format as buildCacheKey(Sport, boolean) so league lookups and
	 * sport lookups share cache entries.
	 */
	private static String buildCacheKey(LeagueEntity league) {
		return "sportId-"
				+ league.getSport().getId()
				+ "_duel-"
				+ league.isDuel();
	}

	private DependencyConfig(LeagueEntity league) {
		this(league.getSport(), league.isDuel());
	}

	private static DependencyConfig forSportAndDuel(Sport sport, boolean duel) {
		String cacheKey = buildCacheKey(sport, duel);
		DependencyConfig dependencyConfig = configCache.get(cacheKey);
		if (dependencyConfig == null) {
			dependencyConfig = new DependencyConfig(sport, duel);
			configCache.put(cacheKey, dependencyConfig);
		}
		return dependencyConfig;
	}

	/**
	 * Obtain config for sport id with default duel == true
	 *
	 * @return requested config
	 */
	public static DependencyConfig forSportId(int sportId) {
		// The sport resolved by Sports.getById is cached under that sport with duel true.
		return forSport(Sports.getById(sportId));
	}

	/**
	 * Forse sport with default leagues grouping -> duel leagues
	 */
	public static DependencyConfig forSport(Sport sport) {
		return forSportAndDuel(sport, true);
	}

	/**
	 * Force sport with one level list -> no duel leagues
	 */
	public static DependencyConfig forSportNoDuel(Sport sport) {
		return forSportAndDuel(sport, false);
	}

	public Sport getSport() {
		return sport;
	}

	@SuppressWarnings("SimplifiableIfStatement")
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		DependencyConfig that = (DependencyConfig) o;

		if (leagueIsDuel != that.leagueIsDuel) {
			return false;
		}
		// Equality uses only sport and duel flag, the same inputs as the cache key and hashCode.
		return sport.equals(that.sport);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if(result == 0) {
			result = HashCodeBuilder.getBuilder()
					.addValue(sport)
					.addValue(leagueIsDuel)
					.toHashCode();
			hashCode = result;
		}
		return result;
	}

	public boolean isLeagueIsDuel() {
		return leagueIsDuel;
	}


}
