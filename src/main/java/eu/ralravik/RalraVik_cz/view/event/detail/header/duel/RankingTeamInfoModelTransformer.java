package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.data.ModelTransformer;

/**
 * Team info of a duel header: each side's ranking. The home side's participant count decides for
 * both sides: with more (or fewer) than one home participant no ranking is shown. Returns one
 * reused model, valid until the next transform or recycle.
 */
public class RankingTeamInfoModelTransformer implements ModelTransformer<EventModel, TeamInfoModel> {

    private final TeamInfoModelImpl teamInfoModel = new TeamInfoModelImpl();

    @Override
    public TeamInfoModel transform(EventModel model) {
        if (model.homeParticipantIds != null && model.homeParticipantIds.length == 1) {
            teamInfoModel.setHomeInfo(orEmpty(model.homeRanking));
            teamInfoModel.setAwayInfo(orEmpty(model.awayRanking));
        } else {
            teamInfoModel.setHomeInfo("");
            teamInfoModel.setAwayInfo("");
        }
        return teamInfoModel;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void recycle() {
        teamInfoModel.recycle();
    }
}
