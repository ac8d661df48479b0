/*
 * Adapts a LeagueEntity and a given stage name to the race stage row interface read by the stage
 * filler. Only the name is stored; every other getter reads the entity when called, so answers
 * follow later changes to it. Status and status type are converted from ids through the EventStage
 * and EventStageType lookups.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.League.RaceStageInfo;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.multiplatform.EventStage;
import eu.ralravik.multiplatform.EventStageType;

public class RaceStageModelImpl implements RaceStageModel {

    private final LeagueEntity leagueEntity;
    private final String stageName;

    public RaceStageModelImpl(LeagueEntity leagueEntity, String stageName) {
        this.leagueEntity = leagueEntity;
        this.stageName = stageName;
    }

    @Override
    public boolean isMain() {
        // A league with no race stage info counts as not main.
        RaceStageInfo raceStageInfo = leagueEntity.getRaceStageInfo();
        return raceStageInfo != null && raceStageInfo.isMain();
    }

    @Override
    public String getCountryName() {
        return leagueEntity.getCountryName();
    }

    @Override
    public String getLeagueId() {
        // The league id is the entity's template id.
        return leagueEntity.getTemplateId();
    }

    @Override
    public String getLeagueName() {
        return leagueEntity.getShortName();
    }

    @Override
    public String getRaceStageId() {
        return leagueEntity.getTournamentStageId();
    }

    @Override
    public int getSportId() {
        return leagueEntity.getSport().getId();
    }

    @Override
    public String getStageName() {
        return stageName;
    }

    @Override
    public EventStage getStageStatus() {
        // RaceStageHolderFiller treats a null result here as no status and hides the badge.
        return EventStage.Companion.getById(leagueEntity.getStageStatusId());
    }

    @Override
    public EventStageType getStageStatusType() {
        return EventStageType.Companion.getById(leagueEntity.getStageStatusTypeId());
    }
}
