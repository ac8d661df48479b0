/*
 * Gathers country, league, season, sport and template values through setters, then build turns
 * them into one standing model. Country and league models come from their factories, each
 * registered stage builder is built against that league model, and all three parts go to the model
 * factory. Fields left unset reach the factories as 0 or null. setSportId and setTopLeagueResolver
 * return void, so they end a setter chain.
 */
package eu.ralravik.javalib.data.standingsList.builder;

import eu.ralravik.javalib.data.standingsList.StandingCountryModel;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.StandingStageModel;
import eu.ralravik.javalib.data.standingsList.TopLeagueResolver;
import eu.ralravik.javalib.data.standingsList.factory.StandingCountryModelFactory;
import eu.ralravik.javalib.data.standingsList.factory.StandingLeagueModelFactory;
import eu.ralravik.javalib.data.standingsList.factory.StandingModelFactory;

import java.util.ArrayList;

public class StandingModelBuilder {

    private String templateId;
    private int sportId;
    private int countryId;
    private String countryName;
    private String leagueId;
    private String leagueName;
    private String leagueImageName;
    private int seasonId;
    private TopLeagueResolver topLeagueResolver;
    /**
     * Stage builders are kept in the order they were added, and the stage models are built in that
     * same order.
     */
    private final ArrayList<StandingStageModelBuilder> standingStageModelBuilders = new ArrayList<StandingStageModelBuilder>();

    private final StandingModelFactory standingModelFactory;
    private final StandingCountryModelFactory standingCountryModelFactory;
    private final StandingLeagueModelFactory standingLeagueModelFactory;

    public StandingModelBuilder(StandingModelFactory standingModelFactory, StandingCountryModelFactory standingCountryModelFactory, StandingLeagueModelFactory standingLeagueModelFactory) {
        this.standingModelFactory = standingModelFactory;
        this.standingCountryModelFactory = standingCountryModelFactory;
        this.standingLeagueModelFactory = standingLeagueModelFactory;
    }

    public StandingModel build() {
        StandingCountryModel standingCountryModel = standingCountryModelFactory.make(sportId, countryId, countryName);
        
        // The league model is created before the stage loop because every stage builder is handed
        // this same instance.
        StandingLeagueModel standingLeagueModel = standingLeagueModelFactory.make(topLeagueResolver, leagueId, leagueName, leagueImageName, templateId, countryName, countryId, seasonId, sportId);

        ArrayList<StandingStageModel> standingStageModels = new ArrayList<StandingStageModel>();
        for (StandingStageModelBuilder standingStageModelBuilder : standingStageModelBuilders) {
            // Template id and league model are overwritten on every stage builder at each build,
            // so values set on a stage builder directly are replaced. Calling build again rebuilds
            // all stages with fresh country and league models.
            standingStageModelBuilder.setTemplateId(templateId);
            standingStageModelBuilder.setStandingLeagueModel(standingLeagueModel);
            standingStageModels.add(standingStageModelBuilder.build());
        }

        return standingModelFactory.make(standingCountryModel, standingLeagueModel, standingStageModels);
    }

    /**
     * The same builder added twice is built twice and yields two stage models.
     */
    public StandingModelBuilder addStandingStageBuilder(StandingStageModelBuilder standingStageModelBuilder) {
        standingStageModelBuilders.add(standingStageModelBuilder);
        return this;
    }

    public StandingModelBuilder setCountryId(int countryId) {
        this.countryId = countryId;
        return this;
    }

    public StandingModelBuilder setCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    public StandingModelBuilder setLeagueId(String leagueId) {
        this.leagueId = leagueId;
        return this;
    }

    public StandingModelBuilder setLeagueImageName(String leagueImageName) {
        this.leagueImageName = leagueImageName;
        return this;
    }

    public StandingModelBuilder setLeagueName(String leagueName) {
        this.leagueName = leagueName;
        return this;
    }

    public StandingModelBuilder setSeasonId(int seasonId) {
        this.seasonId = seasonId;
        return this;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public StandingModelBuilder setTemplateId(String templateId) {
        this.templateId = templateId;
        return this;
    }

    public void setTopLeagueResolver(TopLeagueResolver topLeagueResolver) {
        this.topLeagueResolver = topLeagueResolver;
    }
}
