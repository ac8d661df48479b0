package eu.ralravik.sharedlib.data.table.view.news;

/**
 * A news row that opens an event.
 */
public interface NewsClickableView {

    void fillEventId(String eventId);
}
