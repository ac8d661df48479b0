/*
 * Declares the league favourites contract, keyed by an int sport id plus a league string. It
 * observes user-modified favourite leagues and their count as Flows and bulk-imports leagues from
 * migration.
 */
package eu.ralravik.RalraVik_cz.favorites.repository;

import eu.ralravik.javalib.data.league.top.TopLeagueEntry;
import eu.ralravik.multiplatform.data.favourites.MyLeague;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface MyLeaguesRepository {
    Flow<List<TopLeagueEntry>> getUserModifiedFavoriteLeagues();

    void toggle(int sportId, String leagueName);

    boolean isFavorite(int sportId, String id);

    Flow<Integer> getCount();

    void importFromMigration(List<MyLeague> myLeagues);
}
