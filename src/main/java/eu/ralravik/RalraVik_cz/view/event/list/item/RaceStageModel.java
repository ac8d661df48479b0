package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.multiplatform.EventStage;
import eu.ralravik.multiplatform.EventStageType;

/**
 * One stage of a race league (a tour stage, a race of a series): its names and ids, whether it is
 * the main stage, and its status (null when it has none).
 */
public interface RaceStageModel {

    boolean isMain();

    String getCountryName();

    String getLeagueId();

    String getLeagueName();

    String getRaceStageId();

    int getSportId();

    String getStageName();

    EventStage getStageStatus();

    EventStageType getStageStatusType();
}
