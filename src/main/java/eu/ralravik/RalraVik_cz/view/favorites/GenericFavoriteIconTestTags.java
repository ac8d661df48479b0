/*
 * Holds one constant tag string, reachable statically or through the singleton instance.
 */
package eu.ralravik.RalraVik_cz.view.favorites;

public final class GenericFavoriteIconTestTags {

    private GenericFavoriteIconTestTags() {
    }

    public static final GenericFavoriteIconTestTags INSTANCE = new GenericFavoriteIconTestTags();

    public static final String ICON_TAG = "icon tag";
}
