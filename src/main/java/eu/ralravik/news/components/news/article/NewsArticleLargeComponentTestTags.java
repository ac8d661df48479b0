/*
 * Tag strings for the large article component's title and badge; each value equals its constant's
 * name, and INSTANCE is the only object.
 */
package eu.ralravik.news.components.news.article;

public final class NewsArticleLargeComponentTestTags {

    public static final String TITLE_TAG = "TITLE_TAG";

    public static final String BADGE_TAG = "BADGE_TAG";

    public static final NewsArticleLargeComponentTestTags INSTANCE = new NewsArticleLargeComponentTestTags();

    private NewsArticleLargeComponentTestTags() {
    }
}
