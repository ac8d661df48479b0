/*
 * Declares the game favourites contract. It covers toggling and checking single entries, a day
 * check, and observing all entries, their count and today's match ids as Kotlin Flows. It also has
 * a bulk migration import that takes a user id.
 */
package eu.ralravik.RalraVik_cz.favorites.repository;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.multiplatform.data.favourites.MyGame;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface MyGamesRepository {
    void toggle(MyGames.Entry myGameEntry);
    boolean isFavorite(MyGames.Entry myGameEntry);

    boolean checkDay(MyGames.Entry myGameEntry);

    Flow<List<MyGames.Entry>> getAll();

    Flow<Integer> getCount();

    Flow<List<String>> getTodayMatchesIds();

    void importFromMigration(List<MyGame> myGames, String userId);
}
