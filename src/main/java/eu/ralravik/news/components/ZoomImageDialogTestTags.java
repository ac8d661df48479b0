/*
 * Holds the constant tag "dialog" for the zoom image dialog, with one shared INSTANCE.
 */
package eu.ralravik.news.components;

public final class ZoomImageDialogTestTags {
    public static final String DIALOG = "dialog";
    public static final ZoomImageDialogTestTags INSTANCE = new ZoomImageDialogTestTags();

    private ZoomImageDialogTestTags() {
    }
}
