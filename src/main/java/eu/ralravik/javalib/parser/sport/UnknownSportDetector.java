/*
 * Lets UnknownSportAwareParsable find sport fields and tell whether their sport id is unknown.
 */
package eu.ralravik.javalib.parser.sport;

public interface UnknownSportDetector {

    boolean isSportKey(String key);

    boolean isUnknownSport(String sportId);
}
