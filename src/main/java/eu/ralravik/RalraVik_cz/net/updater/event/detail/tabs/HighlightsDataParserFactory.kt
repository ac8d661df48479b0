/*
 * Builds a parser that turns a highlights feed response into highlight data on the current event
 * model. The returned DataParser fills the model's participant image provider and parses the feed
 * into a node tree with a sign interceptor. It then extracts the highlights list, stores the
 * captured sign for both highlight tabs and installs a new highlights provider. The response
 * itself is passed through unchanged.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail.tabs

import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.RalraVik_cz.net.updater.event.detail.EventEntityProvider
import eu.ralravik.RalraVik_cz.net.updater.league.DataParser
import eu.ralravik.RalraVik_cz.net.updater.league.DataParserFactory
import eu.ralravik.RalraVik_cz.view.event.detail.highlight.HighlightListViewItemProvider
import eu.ralravik.javalib.net.Response
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed
import eu.ralravik.multiplatform.JavaReader
import eu.ralravik.multiplatform.feed.FeedParser
import eu.ralravik.multiplatform.feed.FeedSignInterceptor
import eu.ralravik.multiplatform.feed.highlights.HighlightsListOld
import eu.ralravik.multiplatform.feed.highlights.HighlightsParserFeature
import eu.ralravik.multiplatform.feed.highlights.data.Highlights
import eu.ralravik.multiplatform.feed.highlights.view.EventHighlightsProvider
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeObjectFactory
import eu.ralravik.multiplatform.feed.nodes.NodeParserFeature
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.sharedlib.data.participant.ParticipantType

import java.io.StringReader

class HighlightsDataParserFactory(private val eventEntityProvider: EventEntityProvider) : DataParserFactory<Response> {

    @Suppress("ComplexMethod")
    override fun make(data: Response): DataParser<Response> {

        // Registers the mobile logo path for every participant of every participant type. It
        // registers an empty string when the model has no images or no such logo. It runs before
        // the provider is handed to the parser feature.
        fun collectImages(model: EventModel) {

            ParticipantType.values().forEach { type ->
                model.getParticipants(type).forEach { participant ->
                    model.participantImageProvider.add(
                        participant.id,
                        model.participantImages
                            ?.getImage(participant.id, Image.ImageVariant.LOGO_MOBILE)?.path
                            ?: ""
                    )
                }
            }
        }

        return DataParser {
            val eventEntity = eventEntityProvider.eventEntity
            val sign = FeedSignInterceptor()
            // With no event entity, nothing below runs. With an entity but a null feed, the parser
            // is given empty input.
            val reader = if (eventEntity == null || data.feed == null) StringReader("")
            else StringReader(data.feed)

            eventEntity?.model?.apply {
                collectImages(this)
                val feature = HighlightsParserFeature(participantImageProvider)
                val parser =
                    FeedParser(NodeObjectFactory(), sign)
                val node = parser.parse(JavaReader(reader)) as Node
                val parsedModel = (feature as NodeParserFeature<*, *>).getParsedModel(node)
                // The cast throws ClassCastException if the feature yields any other model type.
                val listOld = parsedModel as HighlightsListOld

                // The same sign, or an empty string when none was captured, is stored for both
                // tabs.
                setTabSign(DetailFeed.HIGHLIGHTS, sign.sign ?: "")
                setTabSign(DetailFeed.HIGHLIGHTS_TOP, sign.sign ?: "")

                val highlights = Highlights(listOld.items)
                eventHighlightsProvider = EventHighlightsProvider(
                    HighlightListViewItemProvider(sportId),
                    highlights
                )
            }
            data
        }
    }

}
