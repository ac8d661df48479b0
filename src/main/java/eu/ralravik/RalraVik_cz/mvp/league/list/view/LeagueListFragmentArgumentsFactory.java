/*
 * Converts the league list's sport id and day to and from a Bundle holder. makeArgumentsHolder and
 * saveToHolder write the same two int keys and set calendar visibility to true. makeArguments
 * reads the keys back and refuses a holder that lacks either one.
 */
package eu.ralravik.RalraVik_cz.mvp.league.list.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.calendar.CalendarArgsProcessor;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsFactory;

public class LeagueListFragmentArgumentsFactory implements FragmentArgumentsFactory<LeagueListFragmentArguments> {

    private static final String ARG_DAY = "ARG_DAY";

    public Bundle makeArgumentsHolder(final int sportId, final int day) {
        final Bundle holder = new Bundle();
        // The sport id key is written as a literal here, in makeArguments and in saveToHolder, so
        // all three must stay identical.
        holder.putInt("ARG_SPORT_ID", sportId);
        holder.putInt(ARG_DAY, day);
        CalendarArgsProcessor.INSTANCE.setVisibilityToArgs(holder, true);
        return holder;
    }

    @Override
    public LeagueListFragmentArguments makeArguments(Bundle holder) {
        // Both keys are checked first because getInt would otherwise return a default. For
        // example, a holder with only a sport id throws with hasSportId(true), hasDay(false).
        boolean sportIdProvided = holder.containsKey("ARG_SPORT_ID");
        boolean dayProvided = holder.containsKey(ARG_DAY);
        if(!sportIdProvided || !dayProvided){
            throw new IllegalStateException("LeagueListFragment started with insufficient arguments! hasSportId("+sportIdProvided+"), hasDay("+dayProvided+")");
        }
        final int day = holder.getInt(LeagueListFragmentArgumentsFactory.ARG_DAY);
        final int sportId = holder.getInt("ARG_SPORT_ID", 1);

        return new LeagueListFragmentArgumentsImpl(day, sportId);
    }

    @Override
    public void saveToHolder(LeagueListFragmentArguments args, Bundle holder) {
        holder.putInt("ARG_SPORT_ID", args.getSportId());
        holder.putInt(ARG_DAY, args.getDay());
        CalendarArgsProcessor.INSTANCE.setVisibilityToArgs(holder ,true);
    }

    @Override
    public boolean compare(LeagueListFragmentArguments arguments, Bundle bundle) {
        return false;
    }
}
