/*
 * Collects one PlayerMatchModel per row, in feed order. Two per-row maps are cleared at each row
 * start. Every key is sent either to the stats map, when PlayerStatsKeys knows it, or to the plain
 * values map. At row end the row is turned into a match model from both maps.
 */
package eu.ralravik.RalraVik_cz.net.updater.player.page;

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchModel;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchTeam;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchesModel;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Parses a player's last matches feed (plm_), one match a row in feed order: MI event id, MT start
 * (Unix seconds), home team MH name, MHI image, MHS score, away team MA, MAI, MAS, MW winner (1
 * home, 2 away), MWS the winner icon suffix, and the player's stats of the match (see
 * PlayerStatsKeys). A row without an event id is skipped.
 */
public class PlayerPageMatchesModelParser implements DataParser<PlayerMatchesModel> {

    private final String feed;

    public PlayerPageMatchesModelParser(String feed) {
        this.feed = feed;
    }

    @Override
    public PlayerMatchesModel parse() {
        final List<PlayerMatchModel> matches = new ArrayList<>();
        SimpleParser.parse(new SimpleParsable() {
            // When a key repeats within a row, only its last value is kept.
            private final Map<String, String> values = new java.util.HashMap<>();
            // An EnumMap keyed by stat type, filled only with keys that PlayerStatsKeys maps to a
            // type.
            private final Map<PlayerStatsData.Type, String> stats = new EnumMap<>(PlayerStatsData.Type.class);

            @Override
            public void startFeed(Object context) {
            }

            @Override
            public void startRow(Object context) {
                // Clearing both maps stops a value from one row leaking into the next row's match.
                values.clear();
                stats.clear();
            }

            @Override
            public void simpleParse(String ident, String value, Object context) {
                // Stat keys are checked first, so they never reach values. For example, SA becomes
                // ASSISTS here even though it is not a plain key.
                PlayerStatsData.Type statType = PlayerStatsKeys.typeOf(ident);
                if (statType != null) {
                    stats.put(statType, value);
                } else {
                    values.put(ident, value);
                }
            }

            @Override
            public void endRow(Object context) {
                String eventId = values.get("MI");
                // A row without MI is dropped whole, including any stats it carried.
                if (eventId == null) {
                    return;
                }
                matches.add(new PlayerMatchModel(
                        eventId,
                        NumberUtils.parseIntSafe(values.get("MT")),
                        new PlayerMatchTeam(values.get("MH"), values.get("MHI"), values.get("MHS")),
                        new PlayerMatchTeam(values.get("MA"), values.get("MAI"), values.get("MAS")),
                        ParticipantType.getById(NumberUtils.parseIntSafe(values.get("MW"))),
                        values.get("MWS"),
                        new PlayerStatsData(stats)));
            }

            @Override
            public void endFeed(Object context) {
            }

            @Override
            public Object switchContext(String ident, String value, Object context) {
                return null;
            }
        }, feed, null);
        return new PlayerMatchesModel(matches);
    }
}
