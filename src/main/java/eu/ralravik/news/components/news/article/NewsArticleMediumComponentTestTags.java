/*
 * Tag strings for the medium article component's article, title and image; the values are short
 * mixed-case words, not copies of the constant names as in the large component.
 */
package eu.ralravik.news.components.news.article;

public final class NewsArticleMediumComponentTestTags {

    public static final int $stable = 0;

    public static final NewsArticleMediumComponentTestTags INSTANCE = new NewsArticleMediumComponentTestTags();

    public static final String ARTICLE_TAG = "Article";

    public static final String TITLE_TAG = "Title";

    public static final String IMAGE_TAG = "Image";

    private NewsArticleMediumComponentTestTags() {
    }
}
