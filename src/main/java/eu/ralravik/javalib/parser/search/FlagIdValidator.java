package eu.ralravik.javalib.parser.search;

/**
 * Whether the app has a flag for a country id.
 */
public interface FlagIdValidator {

    boolean isValid(int flagId);
}
