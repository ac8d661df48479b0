/*
 * Decides whether a fragment's arguments match a Bundle by reading the sport, day, main tab,
 * league, stage and template from it with the factory's keys and comparing each value. Loader type
 * and tab menu position are not compared, so two Bundles differing only in those count as the
 * same.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.model;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabsProvider;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsComparator;

public class EventListFragmentArgumentsComparator implements FragmentArgumentsComparator<EventListFragmentArguments> {
    @Override
    public boolean compare(EventListFragmentArguments slefa, Bundle b) {
        final int day = b.getInt(EventListFragmentArgumentsFactory.ARG_DAY);
        // The tab is stored as a position, so it is mapped back to a MainTabs value before
        // comparing.
        final MainTabs tab = MainTabsProvider.Companion.getINSTANCE().getMainTabByPositionOrDefault(b.getInt(EventListFragmentArgumentsFactory.ARG_TAB));
        final String leagueId = b.getString(EventListFragmentArgumentsFactory.ARG_LEAGUE_ID);
        final String stageId = b.getString(EventListFragmentArgumentsFactory.ARG_STAGE_ID);
        final String templateId = b.getString(EventListFragmentArgumentsFactory.ARG_TEMPLATE_ID);

        // The sport key is a literal string, the same one the factory writes.
        final boolean spor = b.getInt("ARG_SPORT_ID")
                == slefa.getSportId();
        // Tabs are enum values and compared by identity. Each id matches when both sides are null
        // or the strings are equal; a null on only one side is a mismatch.
        return spor && day == slefa.getDay() && tab == (slefa.getTab()) &&
                ((leagueId == null && slefa.getLeagueId() == null)
                        || (leagueId != null && leagueId.equals(slefa.getLeagueId())))
                && ((stageId == null && slefa.getStageId() == null)
                || (stageId != null && stageId.equals(slefa.getStageId())))
                && ((templateId == null && slefa.getTemplateId() == null)
                || (templateId != null && templateId.equals(slefa.getTemplateId())));
    }
}
