/*
 * Declares the team favourites contract: membership by id, toggling entries, and observable id set
 * and count. It adds per-sport enabling checks, with an optional current team count, a limit check
 * and migration import for one sport id.
 */
package eu.ralravik.RalraVik_cz.favorites.repository;

import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.multiplatform.data.favourites.MyTeam;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;

public interface MyTeamsRepository {
    boolean isFavorite(String id);

    void toggle(MyTeams.Entry entry);

    Flow<Set<String>> getIds();

    boolean enabled(Sport sport, int myTeamsSize);

    boolean enabled(Sport sport);

    Flow<Integer> getCount();

    boolean isLimitReached();

    void importFromMigration(List<MyTeam> myTeams, String sportId);
}
