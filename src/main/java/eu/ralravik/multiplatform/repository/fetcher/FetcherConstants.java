/*
 * Integer constants shared by the news fetchers: a page value and the main and entity layout type
 * ids.
 */
package eu.ralravik.multiplatform.repository.fetcher;

public final class FetcherConstants {
    public static final FetcherConstants INSTANCE = new FetcherConstants();
    public static final int NEWS_PAGE = 1;
    public static final int NEWS_LAYOUT_TYPE_ID_ENTITY = 2;
    public static final int NEWS_LAYOUT_TYPE_ID_MAIN = 1;

    private FetcherConstants() {
    }
}
