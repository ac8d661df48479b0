/*
 * Identifies a full event list feed by day, sport, parent flag and odds flag, as an immutable
 * value for use in hashed collections. Equality covers all four fields, and a feed can be loaded
 * only by an equal feed.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

import eu.ralravik.javalib.utils.HashCodeBuilder;

public final class FullFeed implements SportAndDayDependentFeed {
    private final int day;
    private final int sportId;
    private final boolean isParentFeed;
    private final boolean hasOdds;

    /**
     * Caches the hash, with 0 meaning not computed yet. volatile makes a computed value visible to
     * other threads; a race only computes the same value twice.
     */
    private volatile int hashCode;

    public FullFeed(int day, int sportId, boolean isParentFeed, boolean hasOdds) {
        this.day = day;
        this.sportId = sportId;
        this.isParentFeed = isParentFeed;
        this.hasOdds = hasOdds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FullFeed fullFeed = (FullFeed) o;

        if (day != fullFeed.day) return false;
        if (sportId != fullFeed.sportId) return false;
        if (isParentFeed != fullFeed.isParentFeed) return false;
        if (hasOdds != fullFeed.hasOdds) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Leaving out a field that equals compares keeps the contract: FullFeed(1, 5, true, false)
        // and FullFeed(1, 5, false, false) share a hash but are not equal. A builder result of 0
        // is recomputed on each call.
        if (hashCode == 0) {
            // isParentFeed is not added to hashcode
            hashCode = HashCodeBuilder.getBuilder().addValue(day).addValue(sportId).addValue(hasOdds).toHashCode();
        }
        return hashCode;
    }

    @Override
    public boolean canBeLoadedByFeed(Feed otherFeed) {
        // Only an equal FullFeed counts; a feed with the same day and sport but a different parent
        // or odds flag does not.
        return equals(otherFeed);
    }

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    public boolean isHasOdds() {
        return hasOdds;
    }

    public boolean isParentFeed() {
        return isParentFeed;
    }

    @Override
    public String toString() {
        return "FullFeed{" +
                "day=" + day +
                ", sportId=" + sportId +
                ", isParentFeed=" + isParentFeed +
                ", hasOdds=" + hasOdds +
                '}';
    }
}
