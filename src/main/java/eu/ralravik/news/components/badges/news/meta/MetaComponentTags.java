/*
 * Holds the constant tag string "META_TAG" with a single shared INSTANCE.
 */
package eu.ralravik.news.components.badges.news.meta;

public final class MetaComponentTags {
    public static final String META_TAG = "META_TAG";

    public static final MetaComponentTags INSTANCE = new MetaComponentTags();

    private MetaComponentTags() {
    }
}
