package eu.ralravik.sharedlib.data.table.view.news;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

/**
 * Whether a participant image shows a team or a player; from the TEAM_TYPE property of a node.
 */
public enum ParticipantKind implements IdentAble<String> {
    DEFAULT(""),
    TEAM("1"),
    PLAYER("2");

    private static final ParsedKeyByIdent<String, ParticipantKind> keysByIdent = new ParsedKeyByIdent<>(values(), DEFAULT);

    private final String ident;

    ParticipantKind(String ident) {
        this.ident = ident;
    }

    @Override
    public String getIdent() {
        return ident;
    }

    public boolean isPlayer() {
        return this == PLAYER;
    }

    public static ParticipantKind getByIdent(String ident) {
        return keysByIdent.getKey(ident);
    }
}
