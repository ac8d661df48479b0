package eu.ralravik.javalib.data.ranking;

public interface ParticipantPageEnableResolver {

    /**
     * Whether the row can open its participant's page.
     */
    boolean isEnabledFor(RankingRow row);
}
