package eu.ralravik.RalraVik_cz.actionBar

import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteTeamCollector(
    private val builder: EventListActivityActionBarPresenterBuilder,
    private val participantId: String
) : FlowCollector<Set<String>> {
    /**
     * Set contents are ignored; any emission re-checks only the stored participant id against the
     * repository.
     */
    override suspend fun emit(value: Set<String>) {
        // 12 is the action bar item id of the favorite-team button
        builder.actionBarPresenter.configure(
            12,
            FavoriteTeamButtonUpdate(builder, participantId)
        )

    }
}
