/*
 * Turns a tournament stage id into a HistoryStage for the archive dialog.
 */
package eu.ralravik.sharedlib.data.leagueArchive;

public interface HistoryStageFactory {

    HistoryStage make(String tournamentStageId);
}
