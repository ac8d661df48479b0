package eu.ralravik.multiplatform.data.odds;

/**
 * Works only on strings: format and value go in, and display text comes out.
 */
public interface OddsFormatter {
    String getFormattedOdd(String format, String value);

    String getTitle(String type);
}
