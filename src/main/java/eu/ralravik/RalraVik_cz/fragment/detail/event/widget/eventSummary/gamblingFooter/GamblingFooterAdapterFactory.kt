/*
 * Builds the RecyclerView adapter and item list for the responsible-gambling footer shown under
 * event odds. createAdapter registers a delimiter row, one of two footer renderers and the
 * fake-item component, while createDataList turns the Boolean carried in the view state into
 * either the delimiter plus footer or a single fake item. The view-type constants tie the two
 * methods together, because every item in the data list must use a type that the adapter has
 * registered.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.gamblingFooter

import androidx.compose.runtime.Composable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.fragment.detail.common.EmptyStateManager
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.FakeItemAdapterComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.view.EventOddsGamblingFooter
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.view.GambleResponsibleBox
import eu.ralravik.RalraVik_cz.recyclerView.component.VerticalDelimiter
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem

class GamblingFooterAdapterFactory(
    private val config: Config,
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() }
) : ViewStateAdapterFactory<Boolean, EmptyStateManager.State> {

    companion object {
        const val VIEW_TYPE_DELIMITER = 2
        const val VIEW_TYPE_GAMBLING_FOOTER = 1
    }

    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        val adapterBuilder = builderFactory().apply {
            addComponent(VIEW_TYPE_DELIMITER, VerticalDelimiter())

            // Titles are read once here to pick the renderer; the Compose lambda reads them again
            // when it composes.
            val titles = config.odds.gambleResponsiblyTitles.get()

            // Compose footer is used only when at least one non-empty title is configured
            if (titles.any { it.isNotEmpty() }) {
                addComposeComponent<Any>(VIEW_TYPE_GAMBLING_FOOTER) {
                    @Composable {
                        // A random title is picked on each composition
                        GambleResponsibleBox(
                            config.odds.gambleResponsiblyTitles.get().random(),
                            config.odds.gambleResponsiblyBody,
                        )
                    }
                }
            } else {
                addComponent(
                    VIEW_TYPE_GAMBLING_FOOTER,
                    EventOddsGamblingFooter(config, true)
                )
            }
        }

        // The fake-item component is registered after the branch, so the placeholder returned by
        // createDataList has a renderer whichever footer was chosen.
        adapterBuilder.addFakeItemComponent()
        return adapterBuilder.build()
    }

    override fun createDataList(
        viewState: ViewState<Boolean, EmptyStateManager.State>,
    ): List<AdapterItem<AdapterItem.EMPTY_MODEL>> {
        // Comparing with true makes missing data and false behave the same way. For example, data
        // true gives two items (delimiter, footer), while false or no data gives just the fake
        // item.
        return if (viewState.response.dataOrNull() == true) {
            listOf(
                AdapterItem(VIEW_TYPE_DELIMITER, AdapterItem.EMPTY_MODEL),
                AdapterItem(VIEW_TYPE_GAMBLING_FOOTER, AdapterItem.EMPTY_MODEL),
            )
        } else {
            listOf(FakeItemAdapterComponent.FAKE_ITEM)
        }
    }
}
