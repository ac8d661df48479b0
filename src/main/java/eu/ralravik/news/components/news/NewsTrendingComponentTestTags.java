/*
 * Holds one tag whose value, "NEWS_ARTICLE_TRENDING_TAG", differs from its field name, so string
 * lookups must use the value.
 */
package eu.ralravik.news.components.news;

public final class NewsTrendingComponentTestTags {
    public static final String NEWS_ARTICLE_TRENDING_COMPONENT_TAG = "NEWS_ARTICLE_TRENDING_TAG";

    public static final NewsTrendingComponentTestTags INSTANCE = new NewsTrendingComponentTestTags();

    private NewsTrendingComponentTestTags() {
    }
}
