package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * Events of one league (tournament template) and, when given, one of its stages.
 */
class EventLeagueFilterRule implements FilterRule<EventEntity> {

    private final String leagueId;
    private final String stageId;

    /**
     * A null stage id keeps every stage of the league.
     */
    EventLeagueFilterRule(String leagueId, String stageId) {
        this.leagueId = leagueId;
        this.stageId = stageId;
    }

    @Override
    public boolean isAllowed(EventEntity item) {
        if (!item.hasLeague() || !leagueId.equals(item.getLeague().getTemplateId())) {
            return false;
        }
        return stageId == null || stageId.equals(item.getLeague().getTournamentStageId());
    }
}
