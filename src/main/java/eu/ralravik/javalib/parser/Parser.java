package eu.ralravik.javalib.parser;

/**
 * Parses a feed into a model T; every call may get the model being filled.
 */
public interface Parser<T> {

    void startFeed(T data);

    void startRow(T data);

    void parse(T data, String key, String value);

    void endRow(T data);

    void endFeed(T data);

    T getParsedModel();
}
