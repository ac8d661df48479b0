/*
 * Test tag strings in a class with one shared instance and a private constructor, so no other
 * instance can be made.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel;

public final class SkeletonsTestTags {
    public static final int $stable = 0;
    public static final SkeletonsTestTags INSTANCE = new SkeletonsTestTags();
    public static final String HEADER_SKELETON = "HEADER_SKELETON";

    private SkeletonsTestTags() {
        // Not allowed to instantiate directly
    }
}
