/*
 * Converts a list of news article entities into the UI components of a mentions section. A
 * non-empty list yields three components in order: a primary divider, a header with the localized
 * mentions title, and one mentions component that holds every entity. An empty list yields no
 * components.
 */
package eu.ralravik.multiplatform.providers.news.detail.mentions

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.news.NewsMentionsComponentModel
import eu.ralravik.multiplatform.components.news.NewsMentionsContentComponentModel
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.repository.model.news.NewsArticleModel
import eu.ralravik.multiplatform.resources.Resources
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NewsMentionsUseCase : UseCase<List<NewsArticleModel.Entity>, List<UIComponentModel<*>>>, KoinComponent {
    /**
     * Resolved lazily through Koin on first access, so it is only looked up when the list is
     * non-empty.
     */
    private val resources: Resources by inject()

    override fun createModel(dataModel: List<NewsArticleModel.Entity>): List<UIComponentModel<*>> {
        val items = mutableListOf<UIComponentModel<*>>()
        // Without this check an empty list would still produce a divider and a header with no
        // mentions under them.
        if (dataModel.isNotEmpty()) {
            items.add(DividersSeparatorComponentModel(DividerType.PRIMARY))
            items.add(
                HeadersListNewsDefaultComponentModel(
                    title = resources.strings.asString(resources.strings.mentionsTitle)
                )
            )
            // Keeps the input order; for example, three entities become three content entries
            // inside a single mentions component, not three separate components.
            val mentionContent = dataModel.map { entity ->
                NewsMentionsContentComponentModel(entity.name, entity.entityId, entity.entityTypeId)
            }
            items.add(NewsMentionsComponentModel(mentionContent))
        }
        return items
    }
}
