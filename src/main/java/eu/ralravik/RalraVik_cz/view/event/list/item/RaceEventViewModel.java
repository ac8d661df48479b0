package eu.ralravik.RalraVik_cz.view.event.list.item;

import java.util.Set;

import eu.ralravik.RalraVik_cz.data.event.RaceResults;
import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;
import eu.ralravik.multiplatform.EventStageType;

/**
 * A racing row of the event list: the racer, team, rank, jerseys and race results.
 */
public interface RaceEventViewModel {
    int eventParticipantOnCourse();

    String eventParticipantRank();

    int eventParticipantStatus();

    NoDuelEventModel getNoDuelEventModel();

    boolean isFirst();

    Set<Jersey> jerseys();

    RaceResults raceResults();

    String raceTeamNameShort();

    String racerName();

    EventStageType stageType();
}
