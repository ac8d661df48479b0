/*
 * Identifies the events of one league template for a day and sport, tied to a FullFeed that can
 * stand in for it when loading. canBeLoadedByFeed accepts either an equal feed or that alternative
 * full feed.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

public final class LeagueEventsFeed implements SportAndDayDependentFeed {

    private final int day;
    private final int sportId;
    private final String templateId;
    private final boolean hasOdds;
    private final Feed alternativeFeed;

    /**
     * Note the order: hasOdds comes before templateId. The alternative is typed as FullFeed here
     * but kept as a plain Feed.
     */
    public LeagueEventsFeed(int day, int sportId, boolean hasOdds, String templateId, FullFeed alternativeFeed) {
        this.day = day;
        this.sportId = sportId;
        this.templateId = templateId;
        this.hasOdds = hasOdds;
        this.alternativeFeed = alternativeFeed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LeagueEventsFeed that = (LeagueEventsFeed) o;

        if (day != that.day) return false;
        if (sportId != that.sportId) return false;
        if (hasOdds != that.hasOdds) return false;
        // templateId and alternativeFeed are dereferenced here, and templateId also in hashCode,
        // so both must be non-null.
        if (!templateId.equals(that.templateId)) return false;
        return alternativeFeed.equals(that.alternativeFeed);

    }

    @Override
    public int hashCode() {
        // alternativeFeed is left out of the hash; equal feeds still hash alike because every
        // hashed field is also compared in equals.
        int result = day;
        result = 31 * result + sportId;
        result = 31 * result + templateId.hashCode();
        result = 31 * result + (hasOdds ? 1 : 0);
        return result;
    }

    /**
     * @param otherFeed "parent" feed
     */
    @Override
    public boolean canBeLoadedByFeed(Feed otherFeed) {
        // Example: a feed built with alternative FullFeed(1, 5, false, true) is loaded by that
        // exact FullFeed, but not by FullFeed(1, 5, true, true), since FullFeed equality also
        // checks the parent flag.
        return equals(otherFeed) || alternativeFeed.equals(otherFeed);
    }

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public boolean isHasOdds() {
        return hasOdds;
    }

    @Override
    public String toString() {
        return "LeagueEventsFeed{" +
                "day=" + day +
                ", sportId=" + sportId +
                ", templateId='" + templateId + '\'' +
                ", hasOdds=" + hasOdds +
                ", alternativeFeed=" + alternativeFeed +
                '}';
    }
}
