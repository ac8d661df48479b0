package eu.ralravik.RalraVik_cz.net.updater.player.page;

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerModel;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerRowModel;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerTabModel;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerTabTypes;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses a player's career feed (plc_). A row with a tab id (TI) opens a career tab: TN its label,
 * TT the kind of player it describes (2 goalkeeper, else field player). The following rows are
 * that tab's seasons: CS season, CL league name, CC league country id, CT team name, CTI team
 * image, CSR 1 for a sub row (a team within the season above), CSS 1 for a season with sub rows,
 * and the season's stats (see PlayerStatsKeys). Rows before the first tab are skipped.
 */
public class PlayerPageCareerModelParser implements DataParser<PlayerCareerModel> {

    private static final int TAB_TYPE_GOALKEEPER = 2;

    private final String feed;

    public PlayerPageCareerModelParser(String feed) {
        this.feed = feed;
    }

    @Override
    public PlayerCareerModel parse() {
        final List<PlayerCareerTabModel> tabs = new ArrayList<>();
        SimpleParser.parse(new SimpleParsable() {
            private final Map<String, String> values = new HashMap<>();
            private final Map<PlayerStatsData.Type, String> stats = new EnumMap<>(PlayerStatsData.Type.class);
            private List<PlayerCareerRowModel> tabRows;

            @Override
            public void startFeed(Object context) {
            }

            @Override
            public void startRow(Object context) {
                values.clear();
                stats.clear();
            }

            @Override
            public void simpleParse(String ident, String value, Object context) {
                PlayerStatsData.Type statType = PlayerStatsKeys.typeOf(ident);
                if (statType != null) {
                    stats.put(statType, value);
                } else {
                    values.put(ident, value);
                }
            }

            @Override
            public void endRow(Object context) {
                if (values.containsKey("TI")) {
                    tabRows = new ArrayList<>();
                    PlayerCareerTabTypes type = NumberUtils.parseIntSafe(values.get("TT")) == TAB_TYPE_GOALKEEPER
                            ? PlayerCareerTabTypes.GOALKEEPER
                            : PlayerCareerTabTypes.PLAYER;
                    tabs.add(new PlayerCareerTabModel(values.get("TI"), values.get("TN"), type, tabRows));
                    return;
                }
                if (tabRows == null || values.isEmpty()) {
                    return;
                }
                tabRows.add(new PlayerCareerRowModel(
                        values.get("CS"),
                        values.get("CL"),
                        NumberUtils.parseIntSafe(values.get("CC")),
                        values.get("CT"),
                        values.get("CTI"),
                        "1".equals(values.get("CSR")),
                        "1".equals(values.get("CSS")),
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
        return new PlayerCareerModel(tabs);
    }
}
