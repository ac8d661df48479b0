/*
 * Turns a match-information view state into typed adapter items and builds a RecyclerView adapter
 * that renders each item type with a themed Compose component. createDataList tags each model with
 * a view-type constant and appends a trailing marker. That marker becomes a bottom spacer.
 * createAdapter registers one renderer per constant, so both methods must use the same constants
 * for items to find their renderer.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchInformation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.composeComponents.matchInformation.MatchInformationRowComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.core.ui.components.headers.HeadersListSectionDefaultComponent
import eu.ralravik.core.ui.compose.theme.LsDimensions
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionComponentDefaultModel
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowComponentModel
import eu.ralravik.multiplatform.providers.event.detail.widget.matchInformation.MatchInformationComponentsViewState

/**
 * The builder factory is called again on each createAdapter call, so every adapter gets its own
 * builder.
 */
class MatchInformationComponentsAdapterFactory(
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() },
) : AdapterFactory<MatchInformationComponentsViewState> {

    override fun createDataList(viewState: MatchInformationComponentsViewState): List<AdapterItem<*>> {
        val list = viewState.components

        // An empty widget yields no items at all, so the bottom spacer appears only when there is
        // content.
        if (list.isEmpty()) {
            return listOf()
        }

        return list.toMutableList().apply {
            // Trailing item rendered as the bottom margin spacer
            add(object : EmptyConfigUIComponentModel {})
        }.map {
            // The else branch catches the appended marker and any other unmatched model type, and
            // both render as the spacer. For example, components [header, row] give view types 1,
            // 4 and 5, in that order.
            when (it) {
                is HeadersListSectionComponentDefaultModel -> AdapterItem<Any>(VIEW_TYPE_HEADER, it)
                is MatchInformationRowComponentModel -> AdapterItem<Any>(VIEW_TYPE_MATCH_INFO_ROW, it)
                else -> AdapterItem<Any>(VIEW_TYPE_BOTTOM_MARGIN, AdapterItem.EMPTY_MODEL)
            }
        }
    }

    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        return builderFactory().apply {
            addComposeComponent<HeadersListSectionComponentDefaultModel>(
                VIEW_TYPE_HEADER,
            ) { item ->
                {
                    LsTheme {
                        HeadersListSectionDefaultComponent(item)
                    }
                }
            }

            addComposeComponent<MatchInformationRowComponentModel>(
                VIEW_TYPE_MATCH_INFO_ROW,
            ) { item ->
                {
                    LsTheme {
                        MatchInformationRowComponent(
                            item,
                            Modifier.fillMaxWidth(),
                        )
                    }
                }
            }

            // The spacer ignores its model and takes its height from the theme's medium spacing.
            addComposeComponent<AdapterItem.EMPTY_MODEL>(
                VIEW_TYPE_BOTTOM_MARGIN,
            ) {
                {
                    LsTheme {
                        Spacer(modifier = Modifier
                            .fillMaxWidth()
                            .height(LsDimensions.spacing.mediumSpacing)
                        )
                    }
                }
            }

            // Registered after the three view types, on the same builder, before build() is
            // called.
            this.addFakeItemComponent()
        }.build()
    }

    // Shared by both methods; renumbering one without the other leaves items with no matching
    // renderer.
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_MATCH_INFO_ROW = 4
        const val VIEW_TYPE_BOTTOM_MARGIN = 5
    }

}
