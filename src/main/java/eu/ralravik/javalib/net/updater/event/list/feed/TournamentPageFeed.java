/*
 * Identifies a tournament page feed by its ident string alone; equality, hashing and loading all
 * depend only on that string, which must be non-null.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

public final class TournamentPageFeed implements Feed {
    private final String feedIdent;

    public TournamentPageFeed(String feedIdent) {
        this.feedIdent = feedIdent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TournamentPageFeed that = (TournamentPageFeed) o;

        if (!feedIdent.equals(that.feedIdent)) return false;

        return true;
    }

    @Override
    public boolean canBeLoadedByFeed(Feed otherFeed) {
        return equals(otherFeed);
    }

    @Override
    public int hashCode() {
        return feedIdent.hashCode();
    }
}
