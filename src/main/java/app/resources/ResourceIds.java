/*
 * Holds a single compile-time integer constant naming the survey root resource.
 */
package app.resources;

public final class ResourceIds {

    public static final int SURVEY_ROOT = 2131558715;
}
