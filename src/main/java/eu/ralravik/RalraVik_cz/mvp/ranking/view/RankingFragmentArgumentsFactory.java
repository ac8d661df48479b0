/*
 * Converts ranking fragment arguments, a sport id and a ranking id, to and from a Bundle.
 * makeArgumentsHolder and saveToHolder write the same two keys that makeArguments requires, so a
 * bundle produced by either can be read back.
 */
package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsFactory;

public class RankingFragmentArgumentsFactory implements FragmentArgumentsFactory<RankingFragmentArguments> {

	private static final String ARG_RANKING_ID = "ARG_RANKING_ID";

	public Bundle makeArgumentsHolder(int sportId, String rankingId) {
		Bundle arguments = new Bundle();
		arguments.putString(ARG_RANKING_ID, rankingId);
		arguments.putInt("ARG_SPORT_ID", sportId);
		return arguments;
	}

	@Override
	public boolean compare(RankingFragmentArguments arguments, Bundle holder) {
		String id = arguments.getRankingId();
		// Only the ranking id is compared and the sport id is ignored; a null id never matches.
		return id != null && id.equals(holder.getString(ARG_RANKING_ID));
	}

	@Override
	public RankingFragmentArguments makeArguments(Bundle holder) {
		boolean hasId = holder.containsKey(ARG_RANKING_ID);
		boolean hasSportId = holder.containsKey("ARG_SPORT_ID");
		// Both keys must be present or an IllegalStateException is thrown. A key stored with a
		// null ranking id still counts as present.
		if (hasId && hasSportId) {
			return new RankingsFragmentArgumentsImpl(holder.getInt("ARG_SPORT_ID"), holder.getString(ARG_RANKING_ID));
		} else {
			throw new IllegalStateException(
					"RankingFragment started with insufficient arguments! hasSportId(" + hasSportId + "), hasRankingId(" + hasId + ")");
		}
	}

	@Override
	public void saveToHolder(RankingFragmentArguments arguments, Bundle holder) {
		holder.putString(ARG_RANKING_ID, arguments.getRankingId());
		holder.putInt("ARG_SPORT_ID", arguments.getSportId());
	}


}
