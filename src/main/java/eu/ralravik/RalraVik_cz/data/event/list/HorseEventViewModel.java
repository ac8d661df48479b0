/*
 * Declares the values an event list row reads to draw one horse racing runner, as plain accessors
 * with no state of their own, plus the event models the runner belongs to.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.NoDuelEventModel;
import eu.ralravik.multiplatform.EventStageType;

/**
 * A horse racing runner as the event list shows it.
 */
public interface HorseEventViewModel {

    String age();

    String eventParticipantRank();

    int eventParticipantStatus();

    String eventParticipantTeamName();

    String finishDistance();

    EventModel getModel();

    NoDuelEventModel getNoDuelEventModel();

    String racerName();

    EventStageType stageType();

    String weight();
}

