package eu.ralravik.RalraVik_cz.actionBar

import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteLeagueCollector(
    private val builder: EventListActivityActionBarPresenterBuilder,
    private val sportId: Int,
    private val topLeagueKey: String
) : FlowCollector<Int> {
    /**
     * The emitted Int is unused; every emission re-reads favorite state for the stored sport and
     * league key.
     */
    override suspend fun emit(value: Int) {
        // 6 is the action bar item id of the favorite-league button
        builder.actionBarPresenter.configure(
            6,
            FavoriteLeagueButtonUpdate(builder, sportId, topLeagueKey)
        )

    }
}
