/*
 * Caches one NewsListViewStateProvider for each entity id and entity type id pair, creating it on
 * the first request. Before creation, the pair and the home-page list type are written into the
 * shared SavedStateHandle, which is then wrapped and passed to createInstance. When the view model
 * is cleared, every cached provider is cleared too.
 */
package eu.ralravik.news.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.news.list.NewsListType
import eu.ralravik.multiplatform.providers.news.list.NewsListViewStateProvider
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NewsListForMenuViewModel @Inject constructor(private val saveState: SavedStateHandle, private val repositoryProvider: NewsRepositoryProvider) : ViewModel() {
    /**
     * Both parts of the key may be null, so (null, null) is its own cacheable key.
     */
    val viewStateProvidersMap: MutableMap<Pair<String?, Int?>, NewsListViewStateProvider> = mutableMapOf()

    fun getViewStateProvider(
        entityId: String?,
        entityTypeId: Int?
    ): NewsListViewStateProvider {

        val viewStateProviderFromMap =viewStateProvidersMap[entityId to entityTypeId]

        return when(viewStateProviderFromMap){
            null -> {
                // The handle is shared across keys, so each new pair overwrites the values written
                // for the previous one.
                saveState["ARG_NEWS_ENTITY_ID"] = entityId
                saveState["ARG_NEWS_ENTITY_TYPE_ID"] = entityTypeId
                saveState["ARG_NEWS_LIST_TYPE"] = NewsListType.NewsHomePage

                NewsListViewStateProvider.createInstance(
                    SaveStateWrapperImpl(saveState),
                    repositoryProvider
                ).also {
                    viewStateProvidersMap[entityId to entityTypeId] = it
                }
            }
            else -> {
                viewStateProviderFromMap
            }
        }
    }

    override fun onCleared() {
        // Each provider is cleared before the map is emptied.
        for ((_, vs) in viewStateProvidersMap) {
            vs.onCleared()
        }
        viewStateProvidersMap.clear()

        super.onCleared()
    }
}
