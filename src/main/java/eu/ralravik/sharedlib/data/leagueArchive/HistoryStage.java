package eu.ralravik.sharedlib.data.leagueArchive;

import java.io.Serializable;

/**
 * A past season or stage of a league that the archive dialog offers.
 */
public interface HistoryStage extends Serializable {

    String getTournamentStageId();
}
