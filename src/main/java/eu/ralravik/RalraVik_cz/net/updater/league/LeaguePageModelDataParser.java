/*
 * Builds a LeaguePageModel from a raw league page feed in a single pass. A SimpleParser callback
 * sends image keys to a MultiImageParser, league keys into a LeagueRow and season keys into
 * SeasonRows. After the pass the seasons become dialog items, with the position of the one
 * matching the league's season id, and everything goes to the model factory. All collected state
 * is local to parse, so each call starts from scratch.
 */
package eu.ralravik.RalraVik_cz.net.updater.league;

import eu.ralravik.javalib.mvp.league.page.model.LeaguePageFactoryProvider;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageFactoryProviderImpl;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModel;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.multiplatform.feed.image.MultiImageKey;
import eu.ralravik.multiplatform.feed.image.MultiImageParser;
import eu.ralravik.sharedlib.data.dialog.DialogItem;
import eu.ralravik.sharedlib.data.dialog.DialogItemImpl;
import eu.ralravik.sharedlib.data.leagueArchive.HistoryStage;
import eu.ralravik.sharedlib.data.leagueArchive.LeagueArchiveModel;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parses the league page feed of a tournament stage (tsi_<stageId>). The league row has the keys of
 * the event list's league rows: name (ZA), country (ZB id, ZY name), template (ZD), tournament
 * (ZE), standings type (ZG) and season (ZS), plus the active draw level (ZDL) and the league
 * images (IMM…IME, keyed by template id). Each further row is a season of the league: its name
 * (ZSN), season id (ZS) and the stage it opens (ZC). The season of the league row is the selected
 * one; none (-1) when it is not listed.
 */
public class LeaguePageModelDataParser implements DataParser<LeaguePageModel> {

    private static final String KEY_NAME = "ZA";
    private static final String KEY_COUNTRY_ID = "ZB";
    private static final String KEY_COUNTRY_NAME = "ZY";
    private static final String KEY_TEMPLATE_ID = "ZD";
    private static final String KEY_TOURNAMENT_ID = "ZE";
    private static final String KEY_STANDINGS_TYPE = "ZG";
    private static final String KEY_SEASON_ID = "ZS";
    private static final String KEY_ACTIVE_DRAW_LEVEL = "ZDL";
    private static final String KEY_SEASON_NAME = "ZSN";
    private static final String KEY_STAGE_ID = "ZC";

    /**
     * The raw feed text; it is parsed anew on every call to parse.
     */
    private final String feed;
    /**
     * The stage used for a season row that gives no ZC value.
     */
    private final String tournamentStageId;
    private final LeaguePageFactoryProvider factoryProvider = new LeaguePageFactoryProviderImpl();

    public LeaguePageModelDataParser(String feed, String tournamentStageId) {
        this.feed = feed;
        this.tournamentStageId = tournamentStageId;
    }

    @Override
    public LeaguePageModel parse() {
        final MultiImageParser imageParser = new MultiImageParser();
        final LeagueRow league = new LeagueRow();
        final List<SeasonRow> seasons = new ArrayList<>();

        SimpleParser.parse(new SimpleParsable() {
            private SeasonRow season;

            @Override
            public void startFeed(Object context) {
            }

            @Override
            public void startRow(Object context) {
                // Each row starts outside any season. Only a ZSN pair opens one, so pairs that
                // come before ZSN in the same row still go to the league.
                season = null;
            }

            @Override
            public void simpleParse(String ident, String value, Object context) {
                // Image keys are checked first, so they are taken from any row, including a season
                // row.
                MultiImageKey imageKey = MultiImageKey.Companion.getByIndex(ident);
                if (imageKey != null) {
                    imageParser.parse(imageKey, value, null);
                    return;
                }
                if (KEY_SEASON_NAME.equals(ident)) {
                    // A season is listed as soon as its ZSN arrives, even if its id or stage never
                    // follows. A second ZSN in the same row opens another season.
                    season = new SeasonRow();
                    season.name = value;
                    seasons.add(season);
                    return;
                }
                // Inside a season row only ZS and ZC are kept. Any other key, including a league
                // key, is dropped and cannot overwrite the league.
                if (season != null) {
                    if (KEY_SEASON_ID.equals(ident)) {
                        season.seasonId = NumberUtils.parseIntSafe(value);
                    } else if (KEY_STAGE_ID.equals(ident)) {
                        season.stageId = value;
                    }
                    return;
                }
                // Outside a season, unknown keys fall through to the default and are ignored. A
                // repeated key keeps its last value.
                switch (ident) {
                    case KEY_NAME:
                        league.name = value;
                        break;
                    case KEY_COUNTRY_ID:
                        league.countryId = NumberUtils.parseIntSafe(value);
                        break;
                    case KEY_COUNTRY_NAME:
                        league.countryName = value;
                        break;
                    case KEY_TEMPLATE_ID:
                        league.templateId = value;
                        break;
                    case KEY_TOURNAMENT_ID:
                        league.tournamentId = value;
                        break;
                    case KEY_STANDINGS_TYPE:
                        league.standingsType = NumberUtils.parseIntSafe(value);
                        break;
                    case KEY_SEASON_ID:
                        league.seasonId = NumberUtils.parseIntSafe(value);
                        break;
                    case KEY_ACTIVE_DRAW_LEVEL:
                        league.activeDrawLevel = NumberUtils.parseIntSafe(value);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void endRow(Object context) {
            }

            @Override
            public void endFeed(Object context) {
            }

            @Override
            public Object switchContext(String ident, String value, Object context) {
                return null;
            }
        }, feed, null);

        List<DialogItem<HistoryStage>> seasonItems = new ArrayList<>(seasons.size());
        // Stays -1 when no season's id equals the league's season id.
        int selected = -1;
        for (SeasonRow season : seasons) {
            // When several seasons share that id, the last one wins: ids 5, 7, 7 with league
            // season 7 select index 2. A season without ZS keeps 0, so it matches a league row
            // that also has no ZS.
            if (season.seasonId == league.seasonId) {
                selected = seasonItems.size();
            }
            // Season items have no sub-items. Each item's value is a season built from its own
            // stage, or from the page's stage when the row gave none.
            seasonItems.add(new DialogItemImpl<>(season.name, Collections.<DialogItem<HistoryStage>>emptyList(),
                    factoryProvider.getSeasonFactory().make(season.stageId != null ? season.stageId : tournamentStageId)));
        }
        // The selected index becomes the archive's starting position.
        LeagueArchiveModel seasonArchive = new LeagueArchiveModel(seasonItems,
                factoryProvider.getPositionHolderFactory().makePositionHolder(selected));

        return factoryProvider.getLeaguePageModelFactory().make(
                league.name,
                league.countryId,
                league.countryName,
                league.templateId,
                league.standingsType,
                league.seasonId,
                league.tournamentId,
                imageParser.model(),
                seasonArchive,
                league.activeDrawLevel);
    }

    /**
     * Text fields start empty except tournamentId, which stays null without ZE. Number fields stay
     * 0 when their key is missing.
     */
    private static final class LeagueRow {
        String name = "";
        int countryId;
        String countryName = "";
        String templateId = "";
        String tournamentId;
        int standingsType;
        int seasonId;
        int activeDrawLevel;
    }

    /**
     * stageId stays null when the row has no ZC, which makes parse fall back to the page's stage.
     */
    private static final class SeasonRow {
        String name;
        int seasonId;
        String stageId;
    }
}
