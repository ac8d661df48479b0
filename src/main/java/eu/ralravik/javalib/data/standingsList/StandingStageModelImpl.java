/*
 * Stores one stage's name, table stage id, template id and owning league as final fields, which
 * the getters return unchanged with no null checks.
 */
package eu.ralravik.javalib.data.standingsList;

public class StandingStageModelImpl implements StandingStageModel {

    private final String name;
    private final String tableStageId;
    private final String templateId;
    private final StandingLeagueModel league;

    public StandingStageModelImpl(String name, String tableStageId, String templateId, StandingLeagueModel league) {
        this.name = name;
        this.tableStageId = tableStageId;
        this.templateId = templateId;
        // Stores the league by reference, so several stages may share one league object.
        this.league = league;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTableStageId() {
        return tableStageId;
    }

    @Override
    public String getTemplateId() {
        return templateId;
    }

    @Override
    public StandingLeagueModel getLeague() {
        return league;
    }
}
