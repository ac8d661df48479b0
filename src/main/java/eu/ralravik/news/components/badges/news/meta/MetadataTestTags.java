/*
 * Holds the constant tag string "Updated" with a single shared INSTANCE.
 */
package eu.ralravik.news.components.badges.news.meta;

public final class MetadataTestTags {
    public static final String UPDATED_TAG = "Updated";

    public static final MetadataTestTags INSTANCE = new MetadataTestTags();

    private MetadataTestTags() {
    }
}
