/*
 * Sets up the news list for an event detail screen by rewriting the saved state before the shared
 * news list provider receives it. The event id stored there becomes the news entity id, and the
 * list type is fixed to the event detail kind.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.news.list.NewsListType
import eu.ralravik.multiplatform.providers.news.list.NewsListViewStateProvider
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EventFsNewsViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: NewsRepositoryProvider,
) : NewsListViewStateProvider(
    saveStateWrapper(saveState),
    repositoryProvider,
) {

    /**
     * The wrapper is built in a companion function because it is passed to the superclass
     * constructor, where instance members cannot yet be used. It reads ARG_EVENT_ID before writing
     * the news keys.
     */
    companion object {
        // Configures the news list for the event detail, using the event id as the news entity id
        private fun saveStateWrapper(saveState: SavedStateHandle): SaveStateWrapperImpl = SaveStateWrapperImpl(saveState)
            .apply {
                set("ARG_NEWS_LIST_TYPE", NewsListType.ScoresEventDetail)
                set("ARG_NEWS_ENTITY_ID", get<String>("ARG_EVENT_ID"))
                set("ARG_NEWS_ENTITY_TYPE_ID", 1)
            }
    }
}
