package eu.ralravik.RalraVik_cz.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The bookmakers offering odds on one event (prematch or live), in feed order.
 */
public class EventBookmakerModel {

    private final List<Bookmaker> bookmakers = new ArrayList<>();

    public synchronized void addBookmaker(Bookmaker bookmaker) {
        bookmakers.add(bookmaker);
    }

    public synchronized void clear() {
        bookmakers.clear();
    }

    public synchronized List<Bookmaker> getBookmakers() {
        return Collections.unmodifiableList(new ArrayList<>(bookmakers));
    }

    /**
     * Null when no bookmaker has this id.
     */
    public synchronized Bookmaker getBookmaker(int bookmakerId) {
        for (Bookmaker bookmaker : bookmakers) {
            if (bookmaker.getBookmakerId() == bookmakerId) {
                return bookmaker;
            }
        }
        return null;
    }
}
