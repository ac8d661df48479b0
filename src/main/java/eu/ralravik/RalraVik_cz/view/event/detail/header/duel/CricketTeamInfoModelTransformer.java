package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.data.ModelTransformer;

/**
 * Team info of a cricket header: each side's run rate as "RR 5.20"; a side without a run rate
 * shows nothing. Returns one reused model, valid until the next transform or recycle.
 */
public class CricketTeamInfoModelTransformer implements ModelTransformer<EventModel, TeamInfoModel> {

    private final TeamInfoModelImpl teamInfoModel = new TeamInfoModelImpl();

    @Override
    public TeamInfoModel transform(EventModel model) {
        teamInfoModel.setHomeInfo(formatRunRate(model.homeRunRate));
        teamInfoModel.setAwayInfo(formatRunRate(model.awayRunRate));
        return teamInfoModel;
    }

    private static String formatRunRate(String runRate) {
        return runRate == null || runRate.isEmpty() ? "" : "RR " + runRate;
    }

    @Override
    public void recycle() {
        teamInfoModel.recycle();
    }
}
