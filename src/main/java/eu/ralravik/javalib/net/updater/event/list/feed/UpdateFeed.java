/*
 * Identifies the update feed for one sport, compared only by sport id, with a lazily cached hash.
 * Only an equal UpdateFeed can load it, so UpdateFeed(3) is not loaded by RepairFeed(3).
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

import eu.ralravik.javalib.utils.HashCodeBuilder;

public final class UpdateFeed implements Feed {
    private final int sportId;

    private volatile int hashCode;

    public UpdateFeed(int sportId) {
        this.sportId = sportId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UpdateFeed)) {
            return false;
        }
        UpdateFeed other = (UpdateFeed) o;
        return other.sportId == sportId;
    }

    @Override
    public int hashCode() {
        // 0 doubles as not computed; if the builder returns 0 for some sport id, the hash is
        // rebuilt on each call with the same result.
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
        return "UpdateFeed{" +
                "sportId=" + sportId +
                '}';
    }
}
