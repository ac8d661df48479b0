package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.OddSpacerModel;
import eu.ralravik.javalib.data.event.Odds.OddsModel;

/**
 * A racing row in My Teams: country, rank with stage time, race title and odds.
 */
public interface RacingMyTeamsModel {
    int getCountryId();

    ExtendedParticipantRankModel getExtendedParticipantRankModel();

    long getLastUpdated();

    EventEntity getMyGamesEntity();

    OddSpacerModel getOddSpacerModel();

    OddsModel getOddsModel();

    String getRaceTitle();

    boolean hasCountry();
}
