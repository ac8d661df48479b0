/*
 * Identifies the My Teams feed for one participant id, which may be null. Equality compares ids by
 * reference or by String.equals, the hash is cached lazily, and only an equal feed can load it.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

import eu.ralravik.javalib.utils.HashCodeBuilder;

public final class MyTeamsFeed implements Feed {
    private final String participantId;

    /**
     * Lazily computed hash; 0 means not yet computed, and volatile publishes it to other threads.
     */
    private volatile int hashCode;

    public MyTeamsFeed(String participantId) {
        this.participantId = participantId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make equals
        // asymmetric.
        if (!(o instanceof MyTeamsFeed)) {
            return false;
        }
        MyTeamsFeed other = (MyTeamsFeed) o;
        String otherParticipantId = other.participantId;
        // The reference check covers two null ids. Otherwise a null other id is not equal.
        return otherParticipantId == participantId
                || (otherParticipantId != null && otherParticipantId.equals(participantId));
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            hashCode = HashCodeBuilder.getBuilder().addValue(participantId).toHashCode();
        }
        return hashCode;
    }

    @Override
    public boolean canBeLoadedByFeed(Feed otherFeed) {
        return equals(otherFeed);
    }

    public String getParticipantId() {
        return participantId;
    }

    @Override
    public String toString() {
        return "MyTeamsFeed{" +
                "participantId='" + participantId + '\'' +
                '}';
    }
}
