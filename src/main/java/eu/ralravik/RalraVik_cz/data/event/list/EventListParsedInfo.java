package eu.ralravik.RalraVik_cz.data.event.list;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * What a parsed feed says about the list as a whole rather than about its events: the page
 * count (PW) and the removed no-duel event participants (QD). The heap keeps one per feed and
 * hands it to every list filled from that feed.
 */
public class EventListParsedInfo {
    private final int pageCount;
    private final Set<String> removedNoDuelEventParticipants;

    public EventListParsedInfo(int pageCount, Set<String> removedNoDuelEventParticipants) {
        this.pageCount = pageCount;
        this.removedNoDuelEventParticipants = Collections.unmodifiableSet(new HashSet<>(removedNoDuelEventParticipants));
    }

    public int getPageCount() {
        return pageCount;
    }

    public Set<String> getRemovedNoDuelEventParticipants() {
        return removedNoDuelEventParticipants;
    }
}
