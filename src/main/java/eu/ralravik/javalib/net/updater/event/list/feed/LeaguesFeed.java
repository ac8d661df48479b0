/*
 * Identifies the league list for a day and sport. It can be loaded by an equal LeaguesFeed or by
 * any FullFeed covering the same day and sport.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

public final class LeaguesFeed implements SportAndDayDependentFeed {
    private final int day;
    private final int sportId;

    public LeaguesFeed(int day, int sportId) {
        this.day = day;
        this.sportId = sportId;
    }

    /**
     * @param otherFeed "parent" feed
     */
    @Override
    public boolean canBeLoadedByFeed(Feed otherFeed) {
        if (equals(otherFeed)) {
            return true;
        }
        // Only day and sport are checked, so the FullFeed's parent and odds flags do not matter:
        // LeaguesFeed(1, 5) is loaded by FullFeed(1, 5, false, true) but not by FullFeed(2, 5,
        // false, true). A null otherFeed fails both checks and yields false.
        if (otherFeed instanceof FullFeed) {
            FullFeed fullFeed = (FullFeed) otherFeed;
            if (day != fullFeed.getDay()) {
                return false;
            }
            if (sportId != fullFeed.getSportId()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LeaguesFeed that = (LeaguesFeed) o;

        if (day != that.day) return false;
        if (sportId != that.sportId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = day;
        result = 31 * result + sportId;
        return result;
    }

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public String toString() {
        return "LeaguesFeed{" +
                "day=" + day +
                ", sportId=" + sportId +
                '}';
    }
}
