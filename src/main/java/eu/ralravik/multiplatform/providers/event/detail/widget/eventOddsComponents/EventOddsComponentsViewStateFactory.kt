/*
 * Turns an EventOdds model and the current tab selection into a flat, ordered list of UI component
 * models plus the tab indices it resolved. The create method picks a first-level tab and one of
 * its children, emits both tab strips, then walks the chosen child's groups to add a header and
 * one bookmaker row per odds row, and ends with an optional disclaimer footer. The private helpers
 * format each odds cell, choose its up/down indicator and build the bookmaker logo. When the model
 * has no tabs, the only output is a placeholder message.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventOddsComponents

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividerHorizontalPadding
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.MatchOddsTableRowComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsIndicationComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsLogoComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsValueComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLabelComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewOddsComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryItemComponentModel
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.data.odds.OddsFormatter
import eu.ralravik.multiplatform.data.odds.OddsFormatterImpl
import eu.ralravik.multiplatform.providers.common.TabsStateManager
import eu.ralravik.multiplatform.repository.model.EventOdds
import eu.ralravik.multiplatform.repository.model.TabModel
import eu.ralravik.multiplatform.repository.model.getActualTab
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.util.ui.BookmakerLogoImageFactory
import eu.ralravik.multiplatform.util.ui.BookmakerLogoImageFactoryImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The logo factory and the odds formatter have default implementations, so baseBookmakerImageUrl
 * is used only when no bookmakerImageFactory is passed in; oddsFormat is passed to the formatter
 * for every cell.
 */
class EventOddsComponentsViewStateFactory(
    private val baseBookmakerImageUrl: String,
    private val oddsFormat: String,
    private val gambleResponsiblyText: String,
    private val adsNoticeText: String,
    private val bookmakerImageFactory: BookmakerLogoImageFactory = BookmakerLogoImageFactoryImpl(
        baseBookmakerImageUrl
    ),
    private val oddsFormatter: OddsFormatter = OddsFormatterImpl()
) : ViewStateFactory<EventOdds, TabsStateManager.State, EventOddsComponentsViewState>, KoinComponent {
    /**
     * Resolved lazily through Koin on first access, which happens only in the no-tabs placeholder
     * branch of create.
     */
    private val resources: Resources by inject()

    /**
     * Returns null when gambleResponsiblyText is empty, so no footer is added; returns it
     * unchanged when adsNoticeText is empty; otherwise joins the two texts and ends the result
     * with a period.
     */
    private fun createGambleResponsiblyText(gambleResponsiblyText: String, adsNoticeText: String): String? {
        if(gambleResponsiblyText.isNotEmpty()) {
            val gambleResponsiblyTextN = if (adsNoticeText.isNotEmpty()) {
                val point = "."
                // A separator is added only when the first text has no trailing period: "Bet
                // safely" with "Ads" gives "Bet safely. Ads.", while "Bet safely." with "Ads"
                // gives "Bet safely.Ads.".
                val extra = if (gambleResponsiblyText.last().toString() == point) "" else "$point "
                "$gambleResponsiblyText$extra$adsNoticeText."
            } else {
                gambleResponsiblyText
            }
            return gambleResponsiblyTextN
        }
        return null
    }

    /**
     * The direction is derived from the formatted string rather than the raw value, so a cell the
     * formatter renders as "-" never shows an arrow, whatever its prefix.
     */
    private fun createOddsCellModel(cell: EventOdds.OddsCell, empty: Boolean): OddsValueComponentModel {
        val value= oddsFormatter.getFormattedOdd(oddsFormat, cell.value)
        return OddsValueComponentModel(
            OddsIndicationComponentModel(getOddsDirectionChange(cell.imagePrefix, value), OddsIndicationComponentModel.Size.NORMAL),
            value,
            empty,
            false
        )
    }

    /**
     * Builds one table row: the bookmaker logo built from bookmakerId, followed by the three
     * formatted odds cells.
     */
    private fun createOddsContent(oddRow: EventOdds.Row): MatchOddsTableRowComponentModel {
        return MatchOddsTableRowComponentModel(
            OddsLogoComponentModel(
                bookmakerImageFactory.createBookmakerLogoImage(oddRow.bookmakerId),
                oddRow.bookmakerId
            ),
            createOddsValuesContent(oddRow)
        )
    }

    /**
     * Always returns exactly three cells, in first, second, third order; when the row is inactive,
     * every cell is flagged empty.
     */
    private fun createOddsValuesContent(oddsRow: EventOdds.Row): List<OddsValueComponentModel> {
        return listOf(
            createOddsCellModel(oddsRow.firstCell, !oddsRow.active),
            createOddsCellModel(oddsRow.secondCell, !oddsRow.active),
            createOddsCellModel(oddsRow.thirdCell, !oddsRow.active))
    }

    /**
     * Titles are uppercased, and only the item whose index equals actualTab is active; if
     * actualTab is outside the list, no item is active.
     */
    private fun <TAB_MODEL: TabModel<*>, COMPONENT_MODEL: EmptyConfigUIComponentModel> createTabs(tabModels: List<TAB_MODEL>, actualTab: Int, factory: (title: String, isActive: Boolean) -> COMPONENT_MODEL) = tabModels.mapIndexed { index, tabModel: TAB_MODEL ->
        factory((tabModel).title.uppercase(), index == actualTab)
    }

    /**
     * A "-" value hides the indicator before the prefix is checked; otherwise "d" means down, "u"
     * means up, and any other prefix hides it. For example, prefix "u" with value "1.85" gives UP,
     * but with value "-" gives HIDDEN.
     */
    fun getOddsDirectionChange(prefix: String, value: String): OddsIndicationComponentModel.Direction {
        return if(value == "-") OddsIndicationComponentModel.Direction.HIDDEN
            else when (prefix) {
                "d" -> OddsIndicationComponentModel.Direction.DOWN
                "u" -> OddsIndicationComponentModel.Direction.UP
                else -> OddsIndicationComponentModel.Direction.HIDDEN
            }
    }

    /**
     * The requested indices come from state and may not fit the model; the returned view state
     * carries the indices actually used.
     */
    override fun create(model: EventOdds, state: TabsStateManager.State): EventOddsComponentsViewState {
        val uiComponentModels = mutableListOf<UIComponentModel<*>>()

        val tabs = model.tabs
        // Without tabs, the whole odds section falls through to the placeholder below.
        val oddsTabsEnabled = tabs.isNotEmpty()

        if (oddsTabsEnabled) {
            val actualTab = model.tabs.getActualTab(state.actualTab)
            // The second-level index is resolved against the children of the chosen tab only when
            // that tab index lies inside the list; otherwise it falls back to 0.
            val actualSecondTab = if (actualTab in model.tabs.indices) {
                val secondLevelTabs = model.tabs[actualTab].children
                secondLevelTabs.getActualTab(state.actualSecondTab)
            } else {
                0
            }

            val tabsSecondary = createTabs(tabs, actualTab) { title, isActive ->
                TabsSecondaryItemComponentModel(
                    title,
                    isActive
                )
            }
            val tabsTertiary = createTabs(tabs[actualTab].children, actualSecondTab) { title, isActive ->
                TabsTertiaryItemComponentModel(
                    title,
                    isActive
                )
            }
            // The components are emitted in a fixed order: secondary tabs, a primary divider,
            // tertiary tabs, then a gap divider before the odds groups.
            uiComponentModels.add(TabsSecondaryComponentModel(tabsSecondary))
            uiComponentModels.add(
                DividersSeparatorComponentModel(
                    DividerType.PRIMARY,
                    DividerHorizontalPadding.PADDING_NONE
                )
            )
            uiComponentModels.add(TabsTertiaryComponentModel(tabsTertiary))
            uiComponentModels.add(
                DividersSeparatorComponentModel(
                    DividerType.GAP,
                    DividerHorizontalPadding.PADDING_NONE
                )
            )

            // Only the groups of the selected second-level tab are listed. A group's header is
            // emitted only when the group has rows, and header cells that are empty strings are
            // dropped, so a header with an empty third cell yields two labels.
            model.tabs[actualTab].children[actualSecondTab].children.forEach { tabGroup ->

                if (!tabGroup.rows.isNullOrEmpty()) {
                    uiComponentModels.add(
                        HeadersTableViewOddsComponentModel(
                            tabGroup.header.specialLabel,
                            listOf(
                                tabGroup.header.firstCell,
                                tabGroup.header.secondCell,
                                tabGroup.header.thirdCell
                            ).filterNot { it.isEmpty() }
                        )
                    )
                }
                // Every odds row is followed by its own primary divider, including the last row in
                // a group.
                tabGroup.rows.forEach {oddRow ->
                    uiComponentModels.add(createOddsContent(oddRow))
                    uiComponentModels.add(
                        DividersSeparatorComponentModel(
                            DividerType.PRIMARY,
                            DividerHorizontalPadding.PADDING_NONE
                        )
                    )
                }
            }
            // Disclaimer
            val gambleResponsiblyDisclaimerText= createGambleResponsiblyText(gambleResponsiblyText, adsNoticeText)
            // The footer appears only when gambleResponsiblyText is non-empty, and it comes after
            // all odds groups.
            if(gambleResponsiblyDisclaimerText != null) {
                uiComponentModels.add(FootersLabelComponentModel(gambleResponsiblyDisclaimerText))
            }

            return EventOddsComponentsViewState(actualTab, actualSecondTab, uiComponentModels)
        }

        // The placeholder text comes from the injected resources; this is where they are first
        // resolved.
        uiComponentModels.add(
            MatchDataPlaceholderComponentModel(
                resources.strings.asString(resources.strings.informationAvailableLater)
            )
        )

        // With no tabs, both indices are reported as 0.
        return EventOddsComponentsViewState(0, 0, uiComponentModels)
    }
}
