/*
 * Holds the test tag for the player country icon in a fall of wickets row. Its value matches the
 * constant name.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets;

public final class FallOfWicketsRowTestTags {

    public static final FallOfWicketsRowTestTags INSTANCE = new FallOfWicketsRowTestTags();

    private FallOfWicketsRowTestTags() {
    }

    public static final String PLAYER_COUNTRY_ICON = "PLAYER_COUNTRY_ICON";
}
