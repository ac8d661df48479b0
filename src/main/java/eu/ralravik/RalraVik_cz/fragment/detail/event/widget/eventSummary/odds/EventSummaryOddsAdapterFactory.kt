/*
 * Builds the odds section of an event summary list. createAdapter registers renderers for a
 * header, a Compose odds row, an optional live-bet button, a bottom margin and a fake item, and
 * createDataList turns a loaded pair of odds and duel data into items of those view types. Each
 * odds row is wrapped in an EventSummaryOddsRowModel and paired with the duel model, so the
 * Compose renderers can build click handlers from both. Config flags and the geo-IP validator
 * decide whether bookmaker logos, click handlers and live-bet buttons appear.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.odds

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.fragment.detail.common.EmptyStateManager
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewState
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ViewStateAdapterFactory
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.addFakeItemComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryHeaderModel
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.header.EventSummaryHeaderAdapterItem
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds.EventSummaryOddsBetType
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds.EventSummaryOddsBetTypesFactory
import eu.ralravik.RalraVik_cz.net.updater.BookmakerImageUrlResolverFactory
import eu.ralravik.RalraVik_cz.recyclerView.component.VerticalMargin
import eu.ralravik.core.config.Config
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.compose.res.Dimens
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.javalib.net.BookmakerImageUrlResolver
import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.data.odds.OddsFormatter
import eu.ralravik.multiplatform.data.odds.OddsFormatterImpl
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

class EventSummaryOddsAdapterFactory(
    private val translate: Translate,
    private val config: Config,
    private val eventSummaryOddsBetTypesFactory: EventSummaryOddsBetTypesFactory,
    private val isLiveOdds: Boolean,
    private val actions: EventSummaryOddsActions,
    private val oddsItemsGeoIpValidator: OddsItemsGeoIpValidator,
    private val oddsFormatter: OddsFormatter = OddsFormatterImpl(),
    private val bookmakerImageUrlResolver: BookmakerImageUrlResolver = BookmakerImageUrlResolverFactory.make(),
    private val builderFactory: () -> Adapter.Builder = { Adapter.Builder() },
) : ViewStateAdapterFactory<Pair<EventSummaryOdds, DuelDetailCommonModel>, EmptyStateManager.State> {
    // Each view-type id here must match both the component registered in createAdapter and the
    // AdapterItem emitted in createDataList, or items find no renderer.
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ROW = 2
        const val VIEW_TYPE_MARGIN = 3
        const val VIEW_TYPE_LIVE_BUTTON = 4
        const val VERTICAL_MARGIN = 12
    }

    // Returns a logo-only image set keyed by the bookmaker id as a string, or null when the
    // validator disables affiliate elements for this live state. The requested width is
    // Dimens.oddsImageWidth truncated to an Int.
    private fun getImageVariants(bookmakerId: Int, isLive: Boolean): MultiResolutionImage? {
        if (oddsItemsGeoIpValidator.isElementEnabled(config.odds.detail.affiliateEnabled, isLive)) {
            return MultiResolutionImage.Builder(bookmakerId.toString()).addImage(
                bookmakerImageUrlResolver.getImageUrlForSummary(Dimens.oddsImageWidth.value.toInt(), bookmakerId),
                Image.ImageVariant.LOGO_MOBILE,
            ).build()
        }
        return null
    }

    // Runs the same validator check as getImageVariants, but on duelModel.isLive; when it fails
    // the row gets a null handler and so no click action. Otherwise the closure captures the
    // bookmaker id and duel model and forwards them with the geo-IP config and the bet type and
    // view type supplied by the UI.
    private fun getOddsClick(
        rowModel: EventSummaryOddsRowModel,
        duelModel: DuelDetailCommonModel
    ): ((EventSummaryOddsBetType?, EventSummaryOddsActions.ViewType) -> Unit)? {
        val onClick = { betType: EventSummaryOddsBetType?, viewType: EventSummaryOddsActions.ViewType ->
            actions.onOddsClick(
                rowModel.row.bookmakerId,
                duelModel,
                config.app.geoIp,
                betType,
                viewType
            )
        }
        return if (oddsItemsGeoIpValidator.isElementEnabled(
                config.odds.detail.affiliateEnabled,
                duelModel.isLive
            )
        ) onClick else null
    }

    // Retired and walkover events yield no winner, so no outcome is marked even if
    // oddsWinnerOutcome is set.
    private fun getOddsWinner(model: DuelDetailCommonModel): Int? {
        return if (model.eventStageId != EventStage.Retired.id && model.eventStageId != EventStage.Walkover.id) {
            model.oddsWinnerOutcome
        } else {
            null
        }
    }

    override fun createAdapter(): ListAdapter<AdapterItem<Any>, RecyclerView.ViewHolder> {
        val builder = builderFactory()
        builder.addComponent(VIEW_TYPE_HEADER, EventSummaryHeaderAdapterItem())
        // The lambda's parameter type must match the Pair stored under VIEW_TYPE_ROW in
        // createDataList; the odds format is read from config each time a cell is formatted.
        builder.addComposeComponent(VIEW_TYPE_ROW) { data: Pair<EventSummaryOddsRowModel, DuelDetailCommonModel> ->
            {
                EventSummaryOddsRow(
                    data.first,
                    { oddsFormatter.getFormattedOdd(config.odds.oddsFormat, it) },
                    getOddsClick(data.first, data.second)
                )
            }
        }
        // Uses the same click handler as the row it follows, so when the validator disables clicks
        // the button receives null.
        builder.addComposeComponent(VIEW_TYPE_LIVE_BUTTON) { data: Pair<EventSummaryOddsRowModel, DuelDetailCommonModel> ->
            {
                LiveBetButton(
                    getOddsClick(data.first, data.second)
                )
            }
        }
        builder.addComponent(VIEW_TYPE_MARGIN, VerticalMargin(VERTICAL_MARGIN))
        builder.addFakeItemComponent()

        return builder.build()
    }

    override fun createDataList(viewState: ViewState<Pair<EventSummaryOdds, DuelDetailCommonModel>, EmptyStateManager.State>): List<AdapterItem<*>> {
        // Loading and error states produce no items at all, not even the header.
        if (viewState.response !is Response.Data) {
            return emptyList()
        }
        // requireData cannot fail here because the check above already returned for non-data
        // responses.
        val content = viewState.response.requireData().first
        val dataList = mutableListOf<AdapterItem<*>>()
        // With no rows, the header and margin are skipped too, so the section disappears entirely.
        if (content.rows.isEmpty()) {
            return emptyList()
        }
        val duelCommonInfo = viewState.response.requireData().second
        // Computed once and shared by every row, since it depends only on the duel.
        val winner = getOddsWinner(duelCommonInfo)
        val headerTitle = if (isLiveOdds) translate.get(R.string.PHP_TRANS_LIVE_ODDS) else translate.get(R.string.PHP_TRANS_ODDS)
        val headerModel = EventSummaryHeaderModel(
            headerTitle,
            config.features.adsNotice.get(),
        )
        dataList.add(AdapterItem(VIEW_TYPE_HEADER, headerModel))

        content.rows.forEach { row ->
            val betTypes = eventSummaryOddsBetTypesFactory.createBetTypes(row.bettingType)
            val images = getImageVariants(row.bookmakerId, duelCommonInfo.isLive)
            // Adds one dash cell per bet type so the row keeps its column layout; for example,
            // three bet types give three "-" cells with empty second values and false flags.
            val rowWithFilledOdds = if (row.odds.isEmpty()) {
                // fill odds with dashes if no odds are set
                row.copy(odds = betTypes.map { EventSummaryOdds.OddsCell("-", "", false) })
            } else {
                row
            }
            val rowModel = EventSummaryOddsRowModel(
                row = rowWithFilledOdds,
                betTypes = betTypes,
                imageVariants = images,
                winner = winner,
                isLiveOdds = isLiveOdds,
            )
            dataList.add(AdapterItem(VIEW_TYPE_ROW, Pair(rowModel, duelCommonInfo)))
            // The live-bet button is added right after its own row, and only in live-odds mode
            // with the config flag on.
            if (isLiveOdds && config.odds.detail.liveBetButtonEnabled) {
                dataList.add(AdapterItem(VIEW_TYPE_LIVE_BUTTON, Pair(rowModel, duelCommonInfo)))
            }
        }
        // A single margin closes the section after all rows and buttons.
        dataList.add(AdapterItem(VIEW_TYPE_MARGIN, AdapterItem.EMPTY_MODEL))
        return dataList
    }
}
