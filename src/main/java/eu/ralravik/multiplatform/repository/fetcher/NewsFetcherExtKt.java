package eu.ralravik.multiplatform.repository.fetcher;

public final class NewsFetcherExtKt {
    // Returns the first non-null value in the order participant, tournament template, sport, tag
    public static final String getTypeString(String participantValue, String tournamentTemplateValue, String sportValue, String tagValue) {
        // Null only when all four are null; an empty string counts as a value and wins.
        return participantValue != null ? participantValue : tournamentTemplateValue != null ? tournamentTemplateValue : sportValue != null ? sportValue : tagValue;
    }
}
