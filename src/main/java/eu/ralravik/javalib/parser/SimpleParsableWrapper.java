package eu.ralravik.javalib.parser;

import eu.ralravik.javalib.net.parser.SimpleParsable;

/**
 * Lets SimpleParser feed a Parser. The parser works on its own model, so it is given none, and it
 * never switches context.
 */
public class SimpleParsableWrapper<T> implements SimpleParsable {

    private final Parser<T> parser;

    public SimpleParsableWrapper(Parser<T> parser) {
        this.parser = parser;
    }

    @Override
    public void startFeed(Object context) {
        parser.startFeed(null);
    }

    @Override
    public void startRow(Object context) {
        parser.startRow(null);
    }

    @Override
    public void simpleParse(String ident, String value, Object context) {
        parser.parse(null, ident, value);
    }

    @Override
    public void endRow(Object context) {
        parser.endRow(null);
    }

    @Override
    public void endFeed(Object context) {
        parser.endFeed(null);
    }

    @Override
    public Object switchContext(String ident, String value, Object context) {
        return null;
    }
}
