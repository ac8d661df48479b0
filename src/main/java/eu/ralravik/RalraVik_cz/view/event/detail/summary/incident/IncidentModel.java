package eu.ralravik.RalraVik_cz.view.event.detail.summary.incident;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.multiplatform.data.incidents.EventIncidentType;

import java.util.List;

/**
 * One incident of a summary row: its side, time, type and subtype, the participant it names, and
 * the incidents attached to it (the assist of a goal, the player coming on for a substitution…).
 * Texts are never null; an absent participant name is "".
 */
public interface IncidentModel {

    Common.EventParticipantType getSide();

    String getTime();

    EventIncidentType getType();

    String getName();

    int getSubType();

    String getSubName();

    String getParticipantName();

    String getParticipantId();

    int getSportId();

    List<IncidentModel> getSubIncidents();
}
