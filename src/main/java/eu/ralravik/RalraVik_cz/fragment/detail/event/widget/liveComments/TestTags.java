/*
 * Four string tag constants for live comment parts; each value is the same text as its constant's
 * name.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments;

public final class TestTags {

    public static final TestTags INSTANCE = new TestTags();

    public static final String LIVE_COMMENT_INCIDENT_ICON_INDICATOR = "LIVE_COMMENT_INCIDENT_ICON_INDICATOR";
    public static final String LIVE_COMMENT_TIME_INDICATOR = "LIVE_COMMENT_TIME_INDICATOR";
    public static final String LIVE_COMMENT_IMAGE = "LIVE_COMMENT_IMAGE";
    public static final String LIVE_COMMENT_TEXT = "LIVE_COMMENT_TEXT";
    private TestTags() {}
}
