/*
 * Identifies the repair feed for one sport, compared only by sport id, with a lazily cached hash.
 * A feed is loaded only by an equal RepairFeed; an UpdateFeed with the same sport id is a
 * different type and never matches.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

import eu.ralravik.javalib.utils.HashCodeBuilder;

public final class RepairFeed implements Feed {
    private final int sportId;

    /**
     * 0 marks the hash as not yet computed; volatile lets other threads see the stored value.
     */
    private volatile int hashCode;

    public RepairFeed(int sportId) {
        this.sportId = sportId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RepairFeed)) {
            return false;
        }
        RepairFeed other = (RepairFeed) o;
        return other.sportId == sportId;
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            hashCode = HashCodeBuilder.getBuilder().addValue(sportId).toHashCode();
        }
        return hashCode;
    }

    @Override
    public boolean canBeLoadedByFeed(Feed otherFeed) {
        return equals(otherFeed);
    }

    public int getSportId() {
        return sportId;
    }

    @Override
    public String toString() {
        return "RepairFeed{" +
                "sportId=" + sportId +
                '}';
    }
}
