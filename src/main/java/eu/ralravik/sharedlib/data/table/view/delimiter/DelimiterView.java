package eu.ralravik.sharedlib.data.table.view.delimiter;

/**
 * Platform view of a delimiter row.
 */
public interface DelimiterView {

    /**
     * @param height in dp
     * @param margin side margin in dp
     */
    void fillDelimiter(int height, int margin);
}
