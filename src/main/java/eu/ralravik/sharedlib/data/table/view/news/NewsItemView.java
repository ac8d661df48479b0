package eu.ralravik.sharedlib.data.table.view.news;

import java.util.Map;

/**
 * Platform view of a news article row.
 */
public interface NewsItemView {

    void fillId(String id);

    void fillFeedType(NewsFeedType feedType);

    void fillLabel(String label, String value);

    void fillTitle(String title);

    /**
     * Age and source of the article, e.g. "5 hours ago • Agency".
     */
    void fillInfo(String info);

    void fillImageEmpty();

    void fillImageUrl(String url);

    void fillLink(String url, String newsId);

    /**
     * Unix time in seconds, as text.
     */
    void fillPublishedTimestamp(String timestamp);

    /**
     * Participants the article is about: id to name, in feed order.
     */
    void fillParticipantTags(Map<String, String> participants);
}
