/*
 * Compile-time int constants identifying the survey card and survey item layouts.
 */
package app.survey;

public final class LayoutIds {

    public static final int SURVEY_CARD = 2131427398;
    public static final int SURVEY_ITEM = 2131427399;
}
