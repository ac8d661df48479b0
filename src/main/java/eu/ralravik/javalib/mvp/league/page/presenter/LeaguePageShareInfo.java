package eu.ralravik.javalib.mvp.league.page.presenter;

public interface LeaguePageShareInfo {

    /**
     * The text appended to a shared league name: a link to the league page of this stage.
     */
    String getSharedUrl(String tournamentStageId);
}
