/*
 * Identifies the events of one stage for a sport, split by whether odds are included. Equality and
 * hashing use stage id, odds flag and sport, and only an equal feed can load it.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

public final class StageEventsFeed implements SportAndDayDependentFeed {

    private final String stageId;
    private final boolean hasOdds;
    private final int sportId;

    public StageEventsFeed(String stageId, int sportId, boolean hasOdds) {
        this.stageId = stageId;
        this.hasOdds = hasOdds;
        this.sportId = sportId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StageEventsFeed that = (StageEventsFeed) o;

        if (hasOdds != that.hasOdds) return false;
        if (sportId != that.sportId) return false;
        // stageId is dereferenced here and in hashCode, so it must not be null.
        if (!stageId.equals(that.stageId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = stageId.hashCode();
        result = 31 * result + (hasOdds ? 1 : 0);
        result = 31 * result + sportId;
        return result;
    }

    /**
     * @param otherFeed "parent" feed
     */
    @Override
    public boolean canBeLoadedByFeed(Feed otherFeed) {
        // Example: a stage feed with odds is not loaded by the feed for the same stage and sport
        // without odds.
        return equals(otherFeed);
    }

    /**
     * Stage events are not bound to a day.
     */
    @Override
    public int getDay() {
        return 0;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    public String getStageId() {
        return stageId;
    }

    public boolean isHasOdds() {
        return hasOdds;
    }
}
