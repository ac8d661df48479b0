/*
 * Holds the SETTINGS_BOX_TEST_TAG string as a constant so that view code and test code share one
 * value.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.report;

public final class EventReportViewTestTags {
    public static final EventReportViewTestTags INSTANCE = new EventReportViewTestTags();
    public static final String SETTINGS_BOX_TEST_TAG = "SETTINGS_BOX_TEST_TAG";

    private EventReportViewTestTags() { }
}
