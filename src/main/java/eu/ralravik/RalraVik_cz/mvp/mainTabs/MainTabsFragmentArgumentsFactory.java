/*
 * Converts MainTabsFragment arguments, a sport id and a day, to and from a Bundle under the keys
 * ARG_SPORT_ID and ARG_DAY. makeArguments needs both keys, so a bundle written by saveToHolder
 * reads back, and any other bundle fails fast.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsFactory;

public final class MainTabsFragmentArgumentsFactory implements FragmentArgumentsFactory<MainTabsFragmentArguments> {


    private static final String ARG_DAY = "ARG_DAY";

    @Override
    public MainTabsFragmentArguments makeArguments(Bundle savedState) {

        boolean hasSportId = savedState.containsKey("ARG_SPORT_ID");
        boolean hasDay = savedState.containsKey(ARG_DAY);

        if (hasSportId && hasDay) {
            return new MainTabsFragmentArgumentsImpl(
                    savedState.getInt("ARG_SPORT_ID"),
                    savedState.getInt(ARG_DAY)
            );
        }

        // The message names the absent key; a bundle with only ARG_DAY gives "hasSportId(false),
        // hasDay(true)".
        throw new IllegalStateException(
                "MainTabsFragment started with insufficient arguments! " +
                "hasSportId(" + hasSportId +
                "), hasDay(" + hasDay + ")"
        );
    }

    @Override
    public void saveToHolder(MainTabsFragmentArguments arguments, Bundle savedState) {
        savedState.putInt("ARG_SPORT_ID", arguments.getSportId());
        savedState.putInt(ARG_DAY, arguments.getDay());
    }

    @Override
    public boolean compare(MainTabsFragmentArguments arguments, Bundle savedState) {
        // Reports no match for any arguments and bundle.
        return false;
    }

}
