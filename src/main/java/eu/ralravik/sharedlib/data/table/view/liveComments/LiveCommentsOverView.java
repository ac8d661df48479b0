package eu.ralravik.sharedlib.data.table.view.liveComments;

/**
 * Cricket live comment row that sums up an over.
 */
public interface LiveCommentsOverView {

    void fillOverText(String text);
}
