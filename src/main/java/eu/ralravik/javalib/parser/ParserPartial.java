package eu.ralravik.javalib.parser;

/**
 * Parses a part of a feed that other parsers share: parse tells whether the key was its own.
 */
public interface ParserPartial<T> {

    void startParse();

    boolean parse(String key, String value);

    void endParse();

    T getParsedModel();
}
