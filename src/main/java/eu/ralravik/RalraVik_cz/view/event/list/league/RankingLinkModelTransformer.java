package eu.ralravik.RalraVik_cz.view.event.list.league;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.javalib.data.ModelTransformer;

/**
 * The text of a league's ranking link row: the name of the league's ranking ("" when it has none).
 */
public class RankingLinkModelTransformer implements ModelTransformer<LeagueEntity, String> {

    @Override
    public String transform(LeagueEntity league) {
        String rankingName = league.getRankingName();
        return rankingName == null ? "" : rankingName;
    }

    @Override
    public void recycle() {
    }
}
