package eu.ralravik.RalraVik_cz.data.search;

/**
 * The row kinds of the search list. The ordinal is the list view type, so it lies between zero
 * and getCount() minus one.
 */
public enum SearchViewTypes {
    HEADER,
    MESSAGE,
    SPORT,
    RESULT_PARTICIPANT,
    RESULT_PLAYER,
    RESULT_TOURNAMENT;

    public int getId() {
        return ordinal();
    }

    public static int getCount() {
        return values().length;
    }
}
