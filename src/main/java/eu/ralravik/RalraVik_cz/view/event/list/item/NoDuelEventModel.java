package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.OddSpacerModel;
import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity;

/**
 * A no-duel row of the event list: the event, its participants' countries, the rank and the odds
 * spacer.
 */
public interface NoDuelEventModel {
    EventModel getEventModel();

    int[] getEventParticipantCountryId();

    long getLastUpdated();

    MyGamesEventEntity getMyGamesEventEntity();

    OddSpacerModel getOddSpacerModel();

    ParticipantRankModel getParticipantRankModel();
}
