package eu.ralravik.RalraVik_cz.data.League.sort;

import eu.ralravik.RalraVik_cz.data.LeagueModel;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.javalib.data.league.sort.LeagueSortKeyParams;

/**
 * Sort values of a league: the order of its sport as the user stored it, then the league's
 * parsed sort value.
 */
public class LeagueSortKeyParamsImpl implements LeagueSortKeyParams {

    private final LeagueModel model;

    public LeagueSortKeyParamsImpl(LeagueModel model) {
        this.model = model;
    }

    @Override
    public int getSportOrder() {
        if (model.sport == null) {
            return SportListEntity.INVALID_SPORT_SORT;
        }
        return SportListEntity.getStorageSportOrder(model.sport);
    }

    @Override
    public String getLeagueSort() {
        return model.sort;
    }

    @Override
    public Object[] getKeyMembers() {
        return new Object[]{getSportOrder(), model.sort};
    }
}
