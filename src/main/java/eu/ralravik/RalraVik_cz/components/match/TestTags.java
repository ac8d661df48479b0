/*
 * Constant tag strings that tests use to find the home and away values and their extra variants;
 * each string equals its constant's name.
 */
package eu.ralravik.RalraVik_cz.components.match;

public final class TestTags {

    public static final TestTags INSTANCE = new TestTags();

    public static final String HOME_VALUE_EXTRA = "HOME_VALUE_EXTRA";
    public static final String AWAY_VALUE_EXTRA = "AWAY_VALUE_EXTRA";
    public static final String HOME_VALUE = "HOME_VALUE";
    public static final String AWAY_VALUE = "AWAY_VALUE";

    private TestTags() {
        //disable
    }
}
