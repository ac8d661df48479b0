/*
 * Packs a name, a visibility flag and a click callback into an ArchiveHolder for a season or stage
 * entry of the league header.
 */
package eu.ralravik.javalib.mvp.league.page.model.archive;

import eu.ralravik.javalib.mvp.league.page.view.LeagueHeaderView;

public class ArchiveHolderFactory {

    /**
     * The archive shows only when it has stages to pick from.
     */
    public ArchiveHolder makeArchive(final String name, final boolean hasStages,
                                     final LeagueHeaderView.LeagueArchiveOnClickCallback callback) {
        // The holder captures the final arguments, so each getter returns exactly what makeArchive
        // got, including a null callback.
        return new ArchiveHolder() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public boolean isVisible() {
                return hasStages;
            }

            @Override
            public LeagueHeaderView.LeagueArchiveOnClickCallback getLeagueArchiveOnClickCallback() {
                return callback;
            }
        };
    }
}
