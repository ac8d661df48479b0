package eu.ralravik.sharedlib.data.statsResults;

/**
 * Collects the stats values of one event participant and writes them all at commit.
 */
public interface ResultsEditor {

    ResultsEditor setValue(int position, String value);

    void commit();

    /**
     * @param onChangeListener told about every value that really changed; may be null
     */
    void commit(OnChangeListener onChangeListener);
}
