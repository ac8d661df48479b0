package eu.ralravik.javalib.data.ranking;

/**
 * Rows open a participant page when the sport has participant pages and the row's first
 * participant has an id.
 */
public class ParticipantPageEnableResolverImpl implements ParticipantPageEnableResolver {

    private final boolean participantPageEnabled;

    public ParticipantPageEnableResolverImpl(boolean participantPageEnabled) {
        this.participantPageEnabled = participantPageEnabled;
    }

    @Override
    public boolean isEnabledFor(RankingRow row) {
        if (!participantPageEnabled || row == null || row.getParticipants() == null || row.getParticipants().isEmpty()) {
            return false;
        }
        String id = row.getParticipants().get(0).getId();
        return id != null && !id.isEmpty();
    }
}
