/*
 * Holds the tag string "NEWS_MENTIONS_COMPONENT_TAG" for the news mentions component, with one
 * shared INSTANCE.
 */
package eu.ralravik.news.components.news;

public final class NewsMentionsComponentTestTags {
    public static final String NEWS_MENTIONS_COMPONENT_TAG = "NEWS_MENTIONS_COMPONENT_TAG";

    public static final NewsMentionsComponentTestTags INSTANCE = new NewsMentionsComponentTestTags();

    private NewsMentionsComponentTestTags() {
    }
}
