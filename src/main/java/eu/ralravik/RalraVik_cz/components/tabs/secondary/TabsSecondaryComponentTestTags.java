/*
 * Tag strings that tests use to find the secondary tab row and each item in it; each value equals
 * its constant's name.
 */
package eu.ralravik.RalraVik_cz.components.tabs.secondary;

public final class TabsSecondaryComponentTestTags {

    public static final TabsSecondaryComponentTestTags INSTANCE = new TabsSecondaryComponentTestTags();

    public static final String SECONDARY_TAB = "SECONDARY_TAB";
    public static final String SECONDARY_TAB_ITEM = "SECONDARY_TAB_ITEM";

    private TabsSecondaryComponentTestTags() {
        //disable
    }
}
