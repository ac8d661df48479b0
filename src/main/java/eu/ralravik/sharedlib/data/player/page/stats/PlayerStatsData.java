package eu.ralravik.sharedlib.data.player.page.stats;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stats of a player in a match or a season, as texts by type.
 */
public final class PlayerStatsData {

    public enum Type {
        MATCHES,
        GOALS,
        ASSISTS,
        MINUTES,
        CARDS_YELLOW,
        CARDS_YELLOW_RED,
        CARDS_RED,
        ABSENCE_TEXT
    }

    private final Map<Type, String> data;

    public PlayerStatsData(Map<Type, String> data) {
        this.data = data.isEmpty() ? new EnumMap<Type, String>(Type.class) : new EnumMap<>(data);
    }

    /**
     * Empty when the stat is missing.
     */
    public String getData(Type type) {
        String value = data.get(type);
        return value == null ? "" : value;
    }
}
