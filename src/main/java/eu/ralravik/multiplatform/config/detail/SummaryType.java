/*
 * Enum of summary types, with isResults true only for RESULTS.
 */
package eu.ralravik.multiplatform.config.detail;

public enum SummaryType {
    INCIDENTS, RESULTS, UNKNOWN;

    public final boolean isResults() {
        return this == RESULTS;
    }
}
