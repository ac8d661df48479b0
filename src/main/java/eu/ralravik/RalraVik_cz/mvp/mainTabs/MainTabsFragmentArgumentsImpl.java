/*
 * Holds the sport id and day given at construction, returning each unchanged from its getter.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

/**
 * Immutable holder, with both values fixed at construction.
 */
public class MainTabsFragmentArgumentsImpl implements MainTabsFragmentArguments {
    private final int sportId;
    private final int day;

    public MainTabsFragmentArgumentsImpl(int sportId, int day) {
        this.sportId = sportId;
        this.day = day;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public int getDay() {
        return day;
    }
}
