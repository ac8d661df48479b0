/*
 * Turns a news menu model and the saved tab state into the menu's view state. It puts a fixed
 * leading tab in front of one tab per model entity, then marks the tab at the resolved index as
 * active. The same index is stored alongside the list so both always agree.
 */
package eu.ralravik.multiplatform.providers.news.menu

import eu.ralravik.multiplatform.components.tabs.primary.TabsPrimaryDefaultComponentModel
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.TabsStateManager
import eu.ralravik.multiplatform.providers.common.getActualTab
import eu.ralravik.multiplatform.repository.model.news.NewsMenuModel
import eu.ralravik.multiplatform.resources.Resources
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NewsMenuViewStateFactory : ViewStateFactory<NewsMenuModel, TabsStateManager.State, NewsMenuViewState>, KoinComponent {

    private val resources by inject<Resources>()

    /**
     * Built once per factory instance, at construction. It reads the lazily injected resources at
     * that point, so Koin must already provide Resources. Null id and type mark this tab as not
     * tied to any entity.
     */
    private val mainTab = TabsPrimaryDefaultComponentModel(
        title = resources.strings.asString(resources.strings.bookmarkShortAll).uppercase(),
        additionalData = NewsMenuViewState.Entity(
            null,
            null
        )
    )

    override fun create(model: NewsMenuModel, state: TabsStateManager.State): NewsMenuViewState {
        // The range ends at entities.size, not size - 1, because the leading tab shifts every
        // entity tab up by one. For example, 3 entities give 4 tabs and a valid range of 0..3.
        val actualTab = getActualTab(state.actualTab, 0..model.entities.size)
        return NewsMenuViewState(
            (
                listOf(mainTab) + model.entities.map {
                    // Entity tabs keep their id and type id as additional data, so a selected tab
                    // can be mapped back to its entity.
                    TabsPrimaryDefaultComponentModel(
                        it.name.uppercase(),
                        NewsMenuViewState.Entity(it.entityId, it.entityTypeId)
                    )
                }
                ).mapIndexed { index, tab ->
                // Only the tab at the actual index is marked as selected; others stay unchanged
                if (index == actualTab) {
                    tab.copy(
                        active = true
                    )
                } else {
                    tab
                }
            },
            actualTab
        )
    }
}
