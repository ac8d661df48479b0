package eu.ralravik.RalraVik_cz;

/**
 * A row type of the event list: its adapter view type id, and whether its rows start a sticky
 * section header or end one.
 */
public interface ViewTypeInterface {

    int getId();

    boolean isSticky();

    boolean isStickyStopper();
}
