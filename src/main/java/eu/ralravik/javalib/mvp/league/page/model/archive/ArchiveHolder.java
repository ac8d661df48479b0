package eu.ralravik.javalib.mvp.league.page.model.archive;

import eu.ralravik.javalib.mvp.league.page.view.LeagueHeaderView;

/**
 * The selected season (or stage) of a league archive as the header shows it.
 */
public interface ArchiveHolder {

    String getName();

    boolean isVisible();

    /**
     * Opens the archive picker, or null when nothing is selected.
     */
    LeagueHeaderView.LeagueArchiveOnClickCallback getLeagueArchiveOnClickCallback();
}
