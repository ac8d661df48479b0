/*
 * Holds the one tag string for a top media image, which tests read through getImageTag on the
 * shared instance.
 */
package eu.ralravik.RalraVik_cz.components.match;

public final class TopMediaTestTags {

    public static final int $stable = 0;

    public static final TopMediaTestTags INSTANCE = new TopMediaTestTags();

    private static final String imageTag = "TopMediaImage";

    private TopMediaTestTags() {
        //disable
    }

    public final String getImageTag() {
        return imageTag;
    }
}
