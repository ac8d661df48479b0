package eu.ralravik.sharedlib.parser;

/**
 * Receives one feed as a stream of calls: startFeed, then per row startRow, parse for each
 * key/value pair and endRow, then endFeed. The model is read after endFeed.
 *
 * @param <M> parsed model
 */
public interface Parser<M> {

    void startFeed();

    void startRow();

    void parse(String key, String body);

    void endRow();

    void endFeed();

    M getParsedModel();
}
