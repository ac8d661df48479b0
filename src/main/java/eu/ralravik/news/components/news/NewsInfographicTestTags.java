/*
 * Holds one tag constant whose value, "MEDIA_TEST_TAG", differs from its field name, so string
 * lookups must use the value.
 */
package eu.ralravik.news.components.news;

public final class NewsInfographicTestTags {
    public static final String MEDIA_META_DATA_TEST_TAG = "MEDIA_TEST_TAG";

    public static final NewsInfographicTestTags INSTANCE = new NewsInfographicTestTags();

    private NewsInfographicTestTags() {
    }
}
