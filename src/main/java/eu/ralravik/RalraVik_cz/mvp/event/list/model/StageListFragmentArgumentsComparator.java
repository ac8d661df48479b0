/*
 * Matches fragment arguments against a Bundle for stage event lists. It compares only sport, day,
 * main tab and stage id, so league and template ids never cause a mismatch.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.model;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabsProvider;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsComparator;

public class StageListFragmentArgumentsComparator implements FragmentArgumentsComparator<EventListFragmentArguments> {
    @Override
    public boolean compare(EventListFragmentArguments slefa, Bundle b) {
        final int day = b.getInt(EventListFragmentArgumentsFactory.ARG_DAY);
        final MainTabs tab = MainTabsProvider.Companion.getINSTANCE().getMainTabByPositionOrDefault(b.getInt(EventListFragmentArgumentsFactory.ARG_TAB));
        final String stageId = b.getString(EventListFragmentArgumentsFactory.ARG_STAGE_ID);

        final boolean spor = b.getInt("ARG_SPORT_ID") == slefa.getSportId();
        // Stage ids match when both are null or the strings are equal. Bundles from
        // makeArgumentsHolderForStageEvents always carry day 0, so the arguments' day must also be
        // 0 to match.
        return spor && day == slefa.getDay() && tab == (slefa.getTab()) &&
                ((stageId == null && slefa.getStageId() == null)
                        || (stageId != null && stageId.equals(slefa.getStageId())));
    }
}
