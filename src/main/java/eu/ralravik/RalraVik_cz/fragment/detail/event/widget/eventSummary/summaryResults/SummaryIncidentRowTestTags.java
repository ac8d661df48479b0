/*
 * String tags that tests use to find the first and second icon, text and combined sub-incident
 * text of an incident row. Each value is identical to its constant's name.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults;

public final class SummaryIncidentRowTestTags {

    public static final SummaryIncidentRowTestTags INSTANCE = new SummaryIncidentRowTestTags();

    private SummaryIncidentRowTestTags() {
    }

    /**
     * Lookups stay in step with the row only while both sides use these constants rather than
     * literal strings.
     */
    public static final String FIRST_ICON = "FIRST_ICON";
    public static final String FIRST_TEXT = "FIRST_TEXT";
    public static final String SECOND_ICON = "SECOND_ICON";
    public static final String SECOND_TEXT = "SECOND_TEXT";
    public static final String FIRST_COMBINED_SUB_INCIDENT_TEXT = "FIRST_COMBINED_SUB_INCIDENT_TEXT";
    public static final String SECOND_COMBINED_SUB_INCIDENT_TEXT = "SECOND_COMBINED_SUB_INCIDENT_TEXT";
}
