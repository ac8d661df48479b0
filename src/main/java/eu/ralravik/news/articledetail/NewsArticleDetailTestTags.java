package eu.ralravik.news.articledetail;

/**
 * String tags that mark article detail elements so UI tests can find them; each constant's value
 * equals its own name.
 */
public final class NewsArticleDetailTestTags {
	public static final int $stable = 0;
	public static final NewsArticleDetailTestTags INSTANCE = new NewsArticleDetailTestTags();
	/**
	 * Tests look elements up by these exact strings, so changing a value must be matched wherever
	 * the tag is searched for.
	 */
	public static final String TITLE_TAG = "TITLE_TAG";
	public static final String PUBLISHED_TAG = "PUBLISHED_TAG";
	public static final String PEREX_TAG = "PEREX_TAG";
	public static final String PARAGRAPH_TAG = "PARAGRAPH_TAG";
	public static final String IMAGE_TAG = "IMAGE_TAG";
	public static final String HIGHLIGHT_TAG = "HIGHLIGHT_TAG";
	public static final String BUTTON_TAG = "BUTTON_TAG";
	public static final String INFOGRAPHIC = "INFOGRAPHIC";

	private NewsArticleDetailTestTags() {
	}
}
