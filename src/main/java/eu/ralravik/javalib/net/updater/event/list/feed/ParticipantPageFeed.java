/*
 * Identifies one page of a participant's events for a sport; it carries no day. Equality and the
 * hash use participant id, page and sport, and a feed is loaded only by an equal one.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

public class ParticipantPageFeed implements SportAndDayDependentFeed {

    private final String participantId;
    private final int page;
    private final int sportId;

    public ParticipantPageFeed(String participantId, int page, int sportId) {
        this.participantId = participantId;
        this.page = page;
        this.sportId = sportId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of any subclass of this non-final class never
        // equals a plain ParticipantPageFeed.
        if (o == null || getClass() != o.getClass()) return false;

        ParticipantPageFeed that = (ParticipantPageFeed) o;

        if (page != that.page) return false;
        if (sportId != that.sportId) return false;
        // participantId is dereferenced here and in hashCode, so it must not be null.
        return participantId.equals(that.participantId);

    }

    @Override
    public int hashCode() {
        int result = participantId.hashCode();
        result = 31 * result + page;
        result = 31 * result + sportId;
        return result;
    }

    /**
     * @param otherFeed "parent" feed
     */
    @Override
    public boolean canBeLoadedByFeed(Feed otherFeed) {
        return equals(otherFeed);
    }

    @Override
    public int getDay() {
        // Always 0, since the feed is not tied to a day.
        return 0;
    }

    public int getPage() {
        return page;
    }

    public String getParticipantId() {
        return participantId;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public String toString() {
        return "ParticipantPageFeed{" +
                "participantId='" + participantId + '\'' +
                ", page=" + page +
                ", sportId=" + sportId +
                '}';
    }
}
