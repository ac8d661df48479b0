/*
 * Holds two string constants, IMAGE and LOADING, on a non-instantiable holder reached through its
 * one shared INSTANCE.
 */
package eu.ralravik.core.ui.compose.button;

public final class SocialButtonTags {
    public static final int $stable = 0;
    public static final SocialButtonTags INSTANCE = new SocialButtonTags();
    public static final String IMAGE = "ButtonImage";
    public static final String LOADING = "ButtonLoading";

    private SocialButtonTags() {
    }

}
