/*
 * Converts LeagueStagesFragmentArguments to and from a flat Bundle with four keys: day, sport id,
 * tournament template and template id. makeArgumentsHolder and saveToHolder write the same four
 * keys. makeArguments requires all four and throws IllegalStateException that reports which are
 * present. compare looks at the tournament template alone. The class holds no state.
 */
package eu.ralravik.RalraVik_cz.mvp.league.stage.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsFactory;

public class LeagueStagesFragmentArgumentsFactory
        implements FragmentArgumentsFactory<LeagueStagesFragmentArguments> {

    private static final String ARG_DAY = "ARG_DAY";
    private static final String ARG_TEMPLATE_ID = "ARG_TEMPLATE_ID";
    private static final String ARG_TOURNAMENT_TEMPLATE = "ARG_TOURNAMENT_TEMPLATE";

    @Override
    public boolean compare(LeagueStagesFragmentArguments args, Bundle newArgs) {
        // newArgs is the holder nested under ARG_FRAGMENT_ARGUMENTS, read flat.
        String tournamentTemplate = args.getTournamentTemplateId();
        // A null tournament template never matches, so such a fragment accepts no new bundle.
        return tournamentTemplate != null
                && tournamentTemplate.equals(newArgs.getString(ARG_TOURNAMENT_TEMPLATE));
    }

    public Bundle makeArgumentsHolder(int sportId, int day, String tournamentTemplateId, String templateId) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_DAY, day);
        bundle.putInt("ARG_SPORT_ID", sportId);
        bundle.putString(ARG_TOURNAMENT_TEMPLATE, tournamentTemplateId);
        bundle.putString(ARG_TEMPLATE_ID, templateId);
        return bundle;
    }

    @Override
    public LeagueStagesFragmentArguments makeArguments(Bundle args) {
        // containsKey tests presence and not value, so a key stored with a null string still
        // passes; makeArgumentsHolder always writes all four keys.
        boolean hasSportId = args.containsKey("ARG_SPORT_ID");
        boolean hasDay = args.containsKey(ARG_DAY);
        boolean hasTournamentTemplate = args.containsKey(ARG_TOURNAMENT_TEMPLATE);
        boolean hasTemplateId = args.containsKey(ARG_TEMPLATE_ID);
        if (!hasSportId || !hasDay || !hasTournamentTemplate || !hasTemplateId) {
            throw new IllegalStateException(
                    "LeagueStagesFragment started with insufficient arguments! hasSportId("
                            + hasSportId + "), hasDay(" + hasDay + "), hasTournamentTemplate("
                            + hasTournamentTemplate + "), hasTemplateId(" + hasTemplateId + ")");
        }
        // The constructor order is sport id, tournament template, template id, day, which differs
        // from the parameter order of makeArgumentsHolder.
        return new LeagueStagesFragmentArguments(
                args.getInt("ARG_SPORT_ID"),
                args.getString(ARG_TOURNAMENT_TEMPLATE),
                args.getString(ARG_TEMPLATE_ID),
                args.getInt(ARG_DAY)
        );
    }

    @Override
    public void saveToHolder(LeagueStagesFragmentArguments leagueStagesFragmentArguments,
            Bundle holder) {
        holder.putInt(ARG_DAY, leagueStagesFragmentArguments.getDay());
        holder.putInt("ARG_SPORT_ID", leagueStagesFragmentArguments.getSportId());
        holder.putString(ARG_TOURNAMENT_TEMPLATE, leagueStagesFragmentArguments.getTournamentTemplateId());
        holder.putString(ARG_TEMPLATE_ID, leagueStagesFragmentArguments.getTemplateId());
    }
}
