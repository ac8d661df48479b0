/*
 * Holds string tags naming the kinds of asset image (network, local, tournament and player), with
 * each tag's value equal to its constant name.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.assetContainer.border;

public final class TestTags {
    public final static String NETWORK_IMAGE = "NETWORK_IMAGE";

    public final static String LOCAL_IMAGE = "LOCAL_IMAGE";

    public final static String TOURNAMENT_IMAGE = "TOURNAMENT_IMAGE";

    public final static String PLAYER_IMAGE = "PLAYER_IMAGE";

    public static final TestTags INSTANCE = new TestTags();

    private TestTags() {
    }
}
