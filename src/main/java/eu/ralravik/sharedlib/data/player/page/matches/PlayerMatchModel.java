package eu.ralravik.sharedlib.data.player.page.matches;

import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;

/**
 * A match of the player: teams, result, the player's stats in it. The winner is null for a draw
 * or an unfinished match; the start time is in unix seconds.
 */
public final class PlayerMatchModel {

    private final String eventId;
    private final int eventStartTime;
    private final PlayerMatchTeam home;
    private final PlayerMatchTeam away;
    private final ParticipantType winner;
    private final String winnerIconSuffix;
    private final PlayerStatsData stats;

    public PlayerMatchModel(String eventId, int eventStartTime, PlayerMatchTeam home, PlayerMatchTeam away, ParticipantType winner, String winnerIconSuffix, PlayerStatsData stats) {
        this.eventId = eventId;
        this.eventStartTime = eventStartTime;
        this.home = home;
        this.away = away;
        this.winner = winner;
        this.winnerIconSuffix = winnerIconSuffix;
        this.stats = stats;
    }

    public String getEventId() {
        return eventId;
    }

    public int getEventStartTime() {
        return eventStartTime;
    }

    public PlayerMatchTeam getHome() {
        return home;
    }

    public PlayerMatchTeam getAway() {
        return away;
    }

    public ParticipantType getWinner() {
        return winner;
    }

    public String getWinnerIconSuffix() {
        return winnerIconSuffix;
    }

    public PlayerStatsData getStats() {
        return stats;
    }
}
