package eu.ralravik.news.list;

/**
 * Tag strings naming the news list and its lazy column; the private constructor leaves INSTANCE as
 * the only object.
 */
public final class NewsListTestTags {

    public static final NewsListTestTags INSTANCE = new NewsListTestTags();

    public static final String NEWS_LIST = "NEWS_LIST";

    public static final String LAZY_COLUMN = "NEWS_LIST_LAZY_COLUMN";

    private NewsListTestTags() {
    }
}
