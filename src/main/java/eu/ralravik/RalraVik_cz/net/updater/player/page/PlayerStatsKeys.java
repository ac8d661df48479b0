package eu.ralravik.RalraVik_cz.net.updater.player.page;

import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;

/**
 * The stat keys shared by the player page feeds (matches and career rows): SM matches, SG goals,
 * SA assists, SMI minutes, SY yellow cards, SYR second yellow cards, SR red cards, SAB the reason
 * of an absence.
 */
final class PlayerStatsKeys {

    private PlayerStatsKeys() {
    }

    /**
     * Null for a key that is no stat.
     */
    static PlayerStatsData.Type typeOf(String key) {
        switch (key) {
            case "SM":
                return PlayerStatsData.Type.MATCHES;
            case "SG":
                return PlayerStatsData.Type.GOALS;
            case "SA":
                return PlayerStatsData.Type.ASSISTS;
            case "SMI":
                return PlayerStatsData.Type.MINUTES;
            case "SY":
                return PlayerStatsData.Type.CARDS_YELLOW;
            case "SYR":
                return PlayerStatsData.Type.CARDS_YELLOW_RED;
            case "SR":
                return PlayerStatsData.Type.CARDS_RED;
            case "SAB":
                return PlayerStatsData.Type.ABSENCE_TEXT;
            default:
                return null;
        }
    }
}
