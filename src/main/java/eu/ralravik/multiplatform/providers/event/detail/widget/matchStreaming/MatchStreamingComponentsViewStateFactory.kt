/*
 * Turns a MatchStreamingModel into the widget's component list. It joins the broadcast providers'
 * channel names into one comma-separated string, adds a streaming row for that string and another
 * for non-empty stage text, and puts an uppercased TV header first when any row exists. The
 * EmptyStateManager state passed to create is never read. One StringBuilder is shared by
 * getChannels and append and cleared on each call, so concurrent create calls on one instance
 * would mix their channel names.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchStreaming

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.matchStreaming.MatchStreamingComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionOddsComponentModel
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.model.broadcast.BroadcastInfo
import eu.ralravik.multiplatform.resources.Resources
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MatchStreamingComponentsViewStateFactory(private val adsNotice: String) :
    KoinComponent,
    ViewStateFactory<MatchStreamingModel, EmptyStateManager.State, MatchStreamingComponentsViewState> {

    private val resources: Resources by inject()
    /**
     * Filled by append and read by getChannels; clearing it at the start of each getChannels call
     * keeps names from an earlier model out of the next result.
     */
    private val channelsStringBuilder = StringBuilder()

    // Appends a channel name to the comma-separated channel list, skipping empty names.
    private fun append(channel: String) {
        if (channel.isEmpty()) {
            return
        }

        // The separator goes only between names, so providers "A", "", "B" yield "A, B" with no
        // leading or doubled comma.
        if (channelsStringBuilder.isNotEmpty()) {
            channelsStringBuilder.append(", ")
        }
        channelsStringBuilder.append(channel)
    }

    private fun getChannels(broadcastInfo: BroadcastInfo, bettingContentEnabled: Boolean): String {
        channelsStringBuilder.clear()

        // Bookmaker channels are listed only when betting content is enabled, while TV channels
        // are always listed.
        broadcastInfo.providers.forEach { provider ->
            when (provider) {
                is BroadcastInfo.BookmakerProvider -> if (bettingContentEnabled) {
                    append(provider.channelName)
                }
                is BroadcastInfo.TvProvider -> append(provider.channelName)
            }
        }

        return channelsStringBuilder.toString()
    }

    private fun getComponents(channels: String, model: MatchStreamingModel): List<UIComponentModel<*>> = buildList {
        // A blank string, from no providers or only skipped or empty names, adds no channel row.
        if (channels.isNotBlank()) {
            // Geo restriction text appears only alongside betting content; otherwise the row
            // carries null.
            val geoIpLockedText =
                if (model.isBettingContentEnabled) {
                    model.broadcastInfo.geoRestrictionInfo
                } else {
                    null
                }
            add(MatchStreamingComponentModel(channels, geoIpLockedText))
        }

        val stageInfo = model.stageInfo
        // The stage row does not depend on channels, so the list may hold zero, one or two rows.
        if (stageInfo != null && stageInfo.stageInfo.isNotEmpty()) {
            add(MatchStreamingComponentModel(stageInfo.stageInfo, null))
        }
    }

    override fun create(model: MatchStreamingModel, state: EmptyStateManager.State) =
        MatchStreamingComponentsViewState(
            buildList {
                val channels = getChannels(model.broadcastInfo, model.isBettingContentEnabled)
                val components = getComponents(channels, model)

                // The header is added only when at least one row exists, so a model with no
                // channels and no stage text yields an empty list.
                if (components.isNotEmpty()) {
                    val matchLabelTv = resources.strings
                        .asString(resources.strings.matchLabelTv)
                        .uppercase()
                    add(
                        HeadersListSectionOddsComponentModel(
                            matchLabelTv,
                            adsNotice
                        )
                    )
                }

                // Rows follow the header, with channels ahead of stage info.
                addAll(components)
            }
        )
}
