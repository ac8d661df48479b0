/*
 * On each emitted list of entries, the presenter reconfigures button 13 with a new
 * FavoriteMyGameButtonUpdate for the stored entry; the emitted list serves only as a trigger.
 */
package eu.ralravik.RalraVik_cz.actionBar

import eu.ralravik.RalraVik_cz.MyGames
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteMyGameCollector (
    private val builder: EventListActivityActionBarPresenterBuilder,
    private val entry: MyGames.Entry
) : FlowCollector<List<MyGames.Entry>> {
    override suspend fun emit(value: List<MyGames.Entry>) {
        // 13 is the action bar item id of the favorite-game button
        builder.actionBarPresenter.configure(
            13,
            FavoriteMyGameButtonUpdate(builder, entry)
        )

    }
}
