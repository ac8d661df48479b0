/*
 * Holds one compile-time int constant for the survey title string resource.
 */
package app.survey;

public final class StringIds {

    public static final int SURVEY_TITLE = 2131887541;
}
