/*
 * Holds two string tags whose values equal their own names; the private constructor leaves
 * INSTANCE as the only object of this class.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary;

public final class TestTags {

    public static final TestTags INSTANCE = new TestTags();

    public static final String SECONDARY_TEXT = "SECONDARY_TEXT";

    public static final String SECONDARY_TEXT_IMPORTANT = "SECONDARY_TEXT_IMPORTANT";

    private TestTags() {
    }

}
