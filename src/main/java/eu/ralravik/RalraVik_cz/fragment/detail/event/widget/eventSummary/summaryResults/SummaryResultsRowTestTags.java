/*
 * Test tags for the info part and the results part of a summary extra row. Unlike the incident row
 * tags, these values are camel case.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults;

public final class SummaryResultsRowTestTags {

    public static final SummaryResultsRowTestTags INSTANCE = new SummaryResultsRowTestTags();

    private SummaryResultsRowTestTags() {
    }

    public static final String EXTRA_ROW_INFO = "ExtraRowInfo";
    public static final String EXTRA_ROW_RESULTS = "ExtraRowResults";
}
