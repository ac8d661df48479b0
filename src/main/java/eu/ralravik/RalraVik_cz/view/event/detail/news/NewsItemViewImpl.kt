/*
 * Fills a news item row through the shared NewsItemView interface. Title, info and image go
 * straight to the holder's views, while id, feed type, label and published time are ignored.
 * fillLink installs a row click that opens the url in a web view through activityStarter and then
 * logs an analytics event chosen by sourceType. fillParticipantTags shows at most two tags, and
 * only for participants that myTeamsChecker accepts.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.news

import android.content.Context
import android.view.View
import eu.ralravik.RalraVik_cz.ActivityStarter
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.sharedlib.data.table.view.news.NewsFeedType
import eu.ralravik.sharedlib.data.table.view.news.NewsItemView

/**
 * sportId, eventId and participantId are used only as analytics parameters in onClick. With a null
 * eventId or participantId, the match news or team news event is not sent.
 */
class NewsItemViewImpl(
    private val activityStarter: ActivityStarter,
    private val sourceType: NewsSourceType,
    private val analytics: Analytics,
    private val sportId: Int = 0,
    private val eventId: String? = null,
    private val participantId: String? = null,
    private val myTeamsChecker: (String) -> Boolean
) : RowDefaultViewImpl<NewsItemViewHolder>(), NewsItemView {

    override fun fillId(id: String?) {
        // not used
    }

    override fun fillFeedType(feedType: NewsFeedType) {
        // not used
    }

    override fun fillLabel(label: String?, value: String?) {
        // not used
    }

    override fun fillTitle(title: String?) {
        viewHolder.newsTitle.text = title
    }

    override fun fillInfo(info: String?) {
        viewHolder.timeAndMediumInfo.text = info
    }

    override fun fillImageEmpty() {
        viewHolder.newsImage.clearImage()
    }

    override fun fillImageUrl(url: String?) {
        viewHolder.newsImage.loadFromUrl(url)
    }

    /**
     * A null url ends the click with neither navigation nor tracking. Otherwise the web view is
     * opened first and tracking follows, and a null newsId is sent as an empty value.
     */
    private fun onClick(context: Context, url: String?, newsId: String?) {
        if (url == null) return
        activityStarter.openWebView(url, context)
        // MY_FS_NEWS always tracks with the tab set to fav_news. TEAM_NEWS tracks only when
        // participantId is non-null, and MATCH_NEWS only when eventId is non-null. Any other
        // source type tracks nothing.
        when (sourceType) {
            NewsSourceType.MY_FS_NEWS -> {
                analytics
                    .setEventParameter(AnalyticsEvent.Key.NEWS_ID, newsId ?: "")
                    .setEventParameter(AnalyticsEvent.Key.TAB_ID, "fav_news")
                    .trackEvent(AnalyticsEvent.Type.CLICK_NEWS_ARTICLE)
            }
            NewsSourceType.TEAM_NEWS -> participantId?.let {
                analytics
                    .setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
                    .setEventParameter(AnalyticsEvent.Key.PARTICIPANT_ID, it)
                    .setEventParameter(AnalyticsEvent.Key.NEWS_ID, newsId ?: "")
                    .trackEvent(AnalyticsEvent.Type.CLICK_ARTICLE_TEAM_NEWS)
            }
            NewsSourceType.MATCH_NEWS -> eventId?.let {
                analytics
                    .setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
                    .setEventParameter(AnalyticsEvent.Key.EVENT_ID, it)
                    .setEventParameter(AnalyticsEvent.Key.NEWS_ID, newsId ?: "")
                    .trackEvent(AnalyticsEvent.Type.CLICK_ARTICLE_MATCH_NEWS)
            }
            else -> {}
        }
    }

    override fun fillLink(url: String?, newsId: String?) {
        // Each call replaces the row's listener and captures this url and newsId. The click uses
        // the clicked view's context to open the page.
        viewHolder.rootView.setOnClickListener {
            onClick(it.context, url, newsId)
        }
    }

    override fun fillPublishedTimestamp(timestamp: String?) {
        // not used
    }

    override fun fillParticipantTags(participants: Map<String, String>) {
        val tagsViews = listOf(
            viewHolder.firstTeamName,
            viewHolder.secondTeamName
        )

        // Both tags are hidden first, so a reused row never keeps tags from an earlier fill.
        tagsViews.forEach { it.visibility = View.GONE }

        // Entries whose key myTeamsChecker rejects are dropped. zip pairs the remaining entries,
        // in the map's iteration order, with the two views and stops at the shorter list. For
        // example, three accepted teams show only the first two, and one accepted team shows only
        // the first tag.
        participants.filterKeys { myTeamsChecker(it) }.toList()
            .zip(tagsViews).forEach {
                // it.first is a map entry turned into a pair, so the tag shows the entry's value,
                // not its key.
                it.second.text = it.first.second
                it.second.visibility = View.VISIBLE
            }
    }
}
