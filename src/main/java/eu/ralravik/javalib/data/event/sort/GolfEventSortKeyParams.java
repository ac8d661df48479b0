package eu.ralravik.javalib.data.event.sort;

/**
 * A golf player's row: ordered by rank, then by how far the round went, then by name.
 */
public interface GolfEventSortKeyParams extends DefaultSortKeyParams {

    String getEventParticipantRank();

    boolean isScheduled();

    boolean hasPart5Results();

    String getEventParticipantHoleInfo();

    String getParticipantName();
}
