/*
 * Turns an event's report and top highlights into the rows shown at the top of the summary tab,
 * framed by two border rows and closed by a row delimiter. provideMediaTopList reads the report
 * and highlights from the event model and returns an empty list when neither is there. Otherwise
 * getTabListableWrapper wraps each item model with the media top item view manager from the
 * sport-specific resolver. Click listeners look up the event's communicator by event id only when
 * tapped, so they act through whichever communicator is registered at that moment.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary

import eu.ralravik.RalraVik_cz.data.EventEntity
import eu.ralravik.RalraVik_cz.sportList.Dependency
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.ConvertViewManagerResolver
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.EventCommunicatorsHolder
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.EventFragmentCommunicator
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.ui.detail.summary.MediaTopItemModel
import eu.ralravik.multiplatform.ui.detail.summary.MediaTopItemUseCase
import eu.ralravik.multiplatform.ui.view.OnClickListener

class MediaTopItemProvider @JvmOverloads constructor(
    sport: Sport,
    private val resolver: ConvertViewManagerResolver = Dependency.getForConfig(
        DependencyConfig.forSport(sport)
    ).convertViewManagerResolver(),
    private val mediaTopItemUseCase: MediaTopItemUseCase = MediaTopItemUseCase(),
    private val emptyTabListableFactory: EmptyTabListableFactory = EmptyTabListableFactory(),
    private val analytics: Analytics = AnalyticsProvider.instance,
) {
    /**
     * Report and highlight rows share this wrapper, so they get the same view manager and the
     * SUMMARY_TOP_ITEM view type.
     */
    private fun getTabListableWrapper(model: MediaTopItemModel) =
        TabFragmentListableWrapper(
            model,
            resolver.forMediaTopItem(),
            TabListableInterface.ViewType.SUMMARY_TOP_ITEM
        )

    fun provideMediaTopList(eventEntity: EventEntity): List<TabListableInterface> {
        val eventEntityModel = eventEntity.model
        val reportData = eventEntityModel.reportData
        val eventHighlightsProvider = eventEntityModel.eventHighlightsProvider
        // With no report and highlights that are null or an empty list, no rows are produced at
        // all, not even the borders.
        if (reportData == null && (eventHighlightsProvider == null || eventHighlightsProvider.getTopHighlights().isNullOrEmpty())) {
            return emptyList()
        }

        // The opening border is added before any content; the matching closing border is added
        // after the highlights.
        val topItemList = mutableListOf<TabListableInterface>(
            emptyTabListableFactory.createSummaryEmptyBorder()
        )

        // The report row, when present, always comes before any highlight row.
        reportData?.let { reportData ->
            val reportTopItemModel = mediaTopItemUseCase.createReportTopItemModel(
                reportData,
                object : OnClickListener {
                    override fun onClick() {
                        // Analytics is tracked first, so the tap is recorded even when no
                        // communicator is registered for this event id.
                        analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, eventEntity.sportId)
                            .setEventParameter(AnalyticsEvent.Key.EVENT_ID, eventEntity.id)
                            .setEventParameter(AnalyticsEvent.Key.TAB_ID, AnalyticsEvent.DetailTabId.REPORT.name)
                            .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.SUMMARY.name)
                            .trackEvent(AnalyticsEvent.Type.SCN_TAB_DETAIL)
                        // A missing communicator makes the tab switch a no-op rather than an
                        // error.
                        val eventCommunicator: EventFragmentCommunicator? =
                            EventCommunicatorsHolder.communicators[eventEntity.id]
                        eventCommunicator?.reportTabSelector?.invoke(EventEntity.DetailTabs.REPORT)
                    }
                }
            )
            topItemList.add(
                getTabListableWrapper(reportTopItemModel)
            )
        }

        // Highlights keep the order returned by getTopHighlights, one row per highlight.
        eventHighlightsProvider?.getTopHighlights()?.let { topHighlights ->
            for (topHighlight in topHighlights) {
                topItemList.add(
                    getTabListableWrapper(
                        model = mediaTopItemUseCase.createHighlightTopItemModel(
                            topHighlight,
                            object : OnClickListener {
                                override fun onClick() {
                                    // This listener tracks nothing itself; it passes SUMMARY as
                                    // the source tab together with the highlight's URL and
                                    // official flag.
                                    val eventCommunicator: EventFragmentCommunicator? =
                                        EventCommunicatorsHolder.communicators[eventEntity.id]

                                    eventCommunicator?.clickTopHighlight(
                                        topHighlight.url,
                                        AnalyticsEvent.DetailTabId.SUMMARY.name,
                                        topHighlight.isOfficial
                                    )
                                }
                            }
                        )
                    )
                )
            }
        }
        topItemList.add(
            emptyTabListableFactory.createSummaryEmptyBorder()
        )
        // The delimiter row carries a null model and uses its own view type, unlike the media
        // rows.
        topItemList.add(
            TabFragmentListableWrapper(
                null,
                resolver.forEventScratchRowDelimiter(),
                TabListableInterface.ViewType.ROW_DELIMITER
            )
        )
        // Example: one report and two highlights give six rows: border, report, two highlights,
        // border, delimiter.
        return topItemList
    }
}
