package eu.ralravik.sharedlib.data.table.view.news;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

/**
 * Why a news item is listed (NEWS_FEED_TYPE_ID): about the event, about a participant of the
 * event, or about the team itself.
 */
public enum NewsFeedType implements IdentAble<Integer> {
    UNKNOWN(0),
    EVENT(1),
    EVENT_PARTICIPANT(2),
    PARTICIPANT(3);

    private static final ParsedKeyByIdent<Integer, NewsFeedType> keysByIdent = new ParsedKeyByIdent<>(values(), UNKNOWN);

    private final int ident;

    NewsFeedType(int ident) {
        this.ident = ident;
    }

    @Override
    public Integer getIdent() {
        return ident;
    }

    public static NewsFeedType getByIdent(int ident) {
        return keysByIdent.getKey(ident);
    }
}
