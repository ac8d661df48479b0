/*
 * Converts loaded event news into adapter items of the news-row type, keeping the source order.
 * Each item's id, title, link and image variants are copied unchanged. Its publisher and timestamp
 * are merged into one publishing line. The current-time source and formatter can be swapped
 * through the constructor.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews

import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.repository.model.eventNews.EventNews
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.multiplatform.time.TimeBeforeFormatter
import eu.ralravik.multiplatform.time.TimeBeforeFormatterImpl

class EventNewsItemTransformer(
    private val timeBeforeFormatter: TimeBeforeFormatter = TimeBeforeFormatterImpl(),
    private val currentTime: CurrentTime = ServerTime
) {
    fun transformData(input: EventNews): List<AdapterItem<EventNewsItemRow>> {
        return input.newsItems.map {
            AdapterItem(
                EventNewsAdapterFactory.VIEW_TYPE_NEWS_ROW,
                model = (
                        EventNewsItemRow(
                            id = it.id,
                            title = it.title,
                            link =  it.link,
                            imageVariants = it.imageVariants,
                            publishingInfo = getPublishInfo(it.publisher, it.publishedTS)

                        )
                        )
            )
        }.toList()
    }

    private fun getPublishInfo(publisher: String, publishTimestamp: String): String {
        return "${getPublishedText(publishTimestamp)}$publisher"
    }

    /**
     * The timestamp is parsed as an Int. A non-numeric or out-of-range value yields an empty
     * prefix, so "abc" with publisher "X" gives "X". A numeric value gives the formatter's text
     * followed by ", " and then the publisher.
     */
    private fun getPublishedText(publishTimestamp: String): String {
        return (publishTimestamp.toIntOrNull()?.let { publishTimestamp ->
            timeBeforeFormatter.getBeforeText(
                publishTimestamp,
                currentTime
            ) + ", "
        }) ?: ""
    }

}
