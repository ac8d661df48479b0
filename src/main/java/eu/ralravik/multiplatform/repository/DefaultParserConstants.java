/*
 * Holds the shared constant NO_COUNTRY_ID, equal to 0, on a single instance.
 */
package eu.ralravik.multiplatform.repository;

public final class DefaultParserConstants {
    public static final int NO_COUNTRY_ID = 0;
    public static final DefaultParserConstants INSTANCE = new DefaultParserConstants();

    private DefaultParserConstants() {
    }
}
