/*
 * Identifies one page of events for a tournament stage and sport, with no day attached. Equality
 * and hashing use the stage id, page and sport, and only an equal feed can load it.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

public class LeaguePageEventsFeed implements SportAndDayDependentFeed {
    private final String tournamentStageId;
    private final int page;
    private final int sportId;

    public LeaguePageEventsFeed(String tournamentStageId, int page, int sportId) {
        this.tournamentStageId = tournamentStageId;
        this.page = page;
        this.sportId = sportId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of any subclass of this non-final class never
        // equals a plain LeaguePageEventsFeed.
        if (o == null || getClass() != o.getClass()) return false;

        LeaguePageEventsFeed that = (LeaguePageEventsFeed) o;

        if (page != that.page) return false;
        if (sportId != that.sportId) return false;
        // tournamentStageId must be non-null; it is dereferenced here and in hashCode.
        return tournamentStageId.equals(that.tournamentStageId);

    }

    @Override
    public int hashCode() {
        int result = tournamentStageId.hashCode();
        result = 31 * result + page;
        result = 31 * result + sportId;
        return result;
    }

    /**
     * @param otherFeed "parent" feed
     */
    @Override
    public boolean canBeLoadedByFeed(Feed otherFeed) {
        // Pages are not interchangeable: page 2 of a stage is not loaded by page 1 of it.
        return equals(otherFeed);
    }

    @Override
    public int getDay() {
        // Always 0, since this feed has no day field.
        return 0;
    }

    public int getPage() {
        return page;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    public String getTournamentStageId() {
        return tournamentStageId;
    }

    @Override
    public String toString() {
        return "LeaguePageEventsFeed{" +
                "tournamentStageId='" + tournamentStageId + '\'' +
                ", page=" + page +
                ", sportId=" + sportId +
                '}';
    }
}
