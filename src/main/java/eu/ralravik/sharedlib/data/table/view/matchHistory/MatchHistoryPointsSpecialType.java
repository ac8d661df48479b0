/*
 * Turns the marks a tennis feed sends after a point into enum constants, using a lookup built once
 * from all values.
 */
package eu.ralravik.sharedlib.data.table.view.matchHistory;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

/**
 * Marks after a point: break ball, set ball, match ball.
 */
public enum MatchHistoryPointsSpecialType implements IdentAble<String> {
    TENNIS_BB("BB"),
    TENNIS_SB("SB"),
    TENNIS_MB("MB"),
    UNKNOWN("");

    /**
     * UNKNOWN, whose ident is empty, is handed to the lookup as its fallback key.
     */
    private static final ParsedKeyByIdent<String, MatchHistoryPointsSpecialType> keysByIdent =
            new ParsedKeyByIdent<>(values(), UNKNOWN);

    private final String ident;

    MatchHistoryPointsSpecialType(String ident) {
        this.ident = ident;
    }

    @Override
    public String getIdent() {
        return ident;
    }

    public static MatchHistoryPointsSpecialType getByIdent(String ident) {
        return keysByIdent.getKey(ident);
    }
}
