package eu.ralravik.javalib.parser.feed;

/**
 * Rows in the feed format: "KEY÷VALUE¬" per field and the row delimiter at the end; an empty row
 * is the empty string.
 */
public class ParsedDataBuilderImpl implements ParsedDataBuilder {

    private final String keyValueDelimiter;
    private final String fieldDelimiter;
    private final String rowDelimiter;
    private final StringBuilder row = new StringBuilder();

    public ParsedDataBuilderImpl(String keyValueDelimiter, String fieldDelimiter, String rowDelimiter) {
        this.keyValueDelimiter = keyValueDelimiter;
        this.fieldDelimiter = fieldDelimiter;
        this.rowDelimiter = rowDelimiter;
    }

    @Override
    public void add(String key, String value) {
        row.append(key).append(keyValueDelimiter).append(value == null ? "" : value).append(fieldDelimiter);
    }

    @Override
    public String getRow() {
        return row.length() == 0 ? "" : row + rowDelimiter;
    }

    @Override
    public void clear() {
        row.setLength(0);
    }
}
