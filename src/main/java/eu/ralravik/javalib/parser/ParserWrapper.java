package eu.ralravik.javalib.parser;

/**
 * A parser that fills its own model, seen as a javalib parser: the model arguments are not used.
 */
public class ParserWrapper<T> implements Parser<T> {

    private final eu.ralravik.sharedlib.parser.Parser<T> parser;

    public ParserWrapper(eu.ralravik.sharedlib.parser.Parser<T> parser) {
        this.parser = parser;
    }

    @Override
    public void startFeed(T data) {
        parser.startFeed();
    }

    @Override
    public void startRow(T data) {
        parser.startRow();
    }

    @Override
    public void parse(T data, String key, String value) {
        parser.parse(key, value);
    }

    @Override
    public void endRow(T data) {
        parser.endRow();
    }

    @Override
    public void endFeed(T data) {
        parser.endFeed();
    }

    @Override
    public T getParsedModel() {
        return parser.getParsedModel();
    }
}
