package eu.ralravik.multiplatform.data.odds;

/**
 * Works only on strings: value and format go in, and display text comes out.
 */
public interface OddsFormatter {
    String getFormattedOdd(String value, String format);

    String getTitle(String type);
}
