/*
 * Collects a stage's four values through chained setters and turns them into a
 * StandingStageModelImpl on build; values never set stay null.
 */
package eu.ralravik.javalib.data.standingsList.builder;

import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;
import eu.ralravik.javalib.data.standingsList.StandingStageModel;
import eu.ralravik.javalib.data.standingsList.StandingStageModelImpl;

public class StandingStageModelBuilder {

    private String name;
    private String tableStageId;
    private String templateId;
    private StandingLeagueModel standingLeagueModel;

    public StandingStageModelBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public StandingStageModelBuilder setTableStageId(String tableStageId) {
        this.tableStageId = tableStageId;
        return this;
    }

    public StandingStageModelBuilder setTemplateId(String templateId) {
        this.templateId = templateId;
        return this;
    }

    /**
     * The league given here becomes the stage's link back to its league.
     */
    public StandingStageModelBuilder setStandingLeagueModel(StandingLeagueModel standingLeagueModel) {
        this.standingLeagueModel = standingLeagueModel;
        return this;
    }

    /**
     * Each call makes a new model from the current values, and the builder is not reset, so one
     * builder can make several stages with only the differing values changed.
     */
    public StandingStageModel build() {
        return new StandingStageModelImpl(name, tableStageId, templateId, standingLeagueModel);
    }
}
