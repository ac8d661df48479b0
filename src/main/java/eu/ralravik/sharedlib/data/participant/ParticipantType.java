package eu.ralravik.sharedlib.data.participant;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

/**
 * Side of a participant in a duel, as the feeds number it.
 */
public enum ParticipantType implements IdentAble<Integer> {
    HOME(1),
    AWAY(2);

    private static final ParsedKeyByIdent<Integer, ParticipantType> keysByIdent = new ParsedKeyByIdent<>(values(), null);

    private final int id;

    ParticipantType(int id) {
        this.id = id;
    }

    @Override
    public Integer getIdent() {
        return id;
    }

    public int getId() {
        return id;
    }

    /**
     * Null for any id other than 1 and 2.
     */
    public static ParticipantType getById(int id) {
        return keysByIdent.getKey(id);
    }
}
