package eu.ralravik.RalraVik_cz.mvp.search.filter.presenter;

/**
 * What a search looks for: everything, teams (and players), or competitions.
 */
public enum FilterType {
    ALL,
    TEAM,
    TOURNAMENT
}
