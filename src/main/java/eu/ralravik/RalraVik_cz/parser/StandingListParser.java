/*
 * Parses a sport's standings feed through the SimpleParsable returned by getSimpleParsable, which
 * keeps all its state in this object's fields, so every parsable made from one parser shares the
 * same lists and builders. startFeed empties the lists. startRow gives each row a fresh builder
 * and clears the ranking fields. simpleParse fills them, and endRow turns the row into a standing
 * or a ranking. endFeed hands both lists to the StandingListEntity. simpleParse needs startRow to
 * have run first, since before that standingBuilder is null.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.MyLeagues;
import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.builder.StandingModelBuilder;
import eu.ralravik.javalib.data.standingsList.builder.StandingStageModelBuilder;
import eu.ralravik.javalib.data.standingsList.factory.StandingCountryModelFactory;
import eu.ralravik.javalib.data.standingsList.factory.StandingLeagueModelFactory;
import eu.ralravik.javalib.data.standingsList.factory.StandingModelFactory;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModel;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModelImpl;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses a sport's standings list feed (tan_<sportId>) into a StandingListEntity. The keys are
 * those of the league rows of the event list feed: a competition row has its name (ZA), country
 * (ZY name, ZB id), template (ZD), tournament (ZE), image (ZI) and season (ZS), followed by its
 * stages, each a stage id (ZC) with its name (ZT); a ranking row has its id (ZH) and name (ZR).
 * A row without a competition or ranking id is skipped.
 */
public class StandingListParser {

    private static final String KEY_NAME = "ZA";
    private static final String KEY_COUNTRY_NAME = "ZY";
    private static final String KEY_COUNTRY_ID = "ZB";
    private static final String KEY_TEMPLATE_ID = "ZD";
    private static final String KEY_TOURNAMENT_ID = "ZE";
    private static final String KEY_IMAGE = "ZI";
    private static final String KEY_SEASON_ID = "ZS";
    /**
     * A ZT names the stage opened by the latest ZC of the same row.
     */
    private static final String KEY_STAGE_ID = "ZC";
    private static final String KEY_STAGE_NAME = "ZT";
    private static final String KEY_RANKING_ID = "ZH";
    private static final String KEY_RANKING_NAME = "ZR";

    private final StandingListEntity standingListEntity;
    private final Sport sport;

    /**
     * Created once per parser and passed to every row's StandingModelBuilder.
     */
    private final StandingModelFactory standingModelFactory = new StandingModelFactory();
    private final StandingCountryModelFactory standingCountryModelFactory = new StandingCountryModelFactory();
    private final StandingLeagueModelFactory standingLeagueModelFactory = new StandingLeagueModelFactory();

    /**
     * Collected over one feed, cleared in startFeed and passed to the entity in endFeed.
     */
    private final List<StandingModel> standings = new ArrayList<>();
    private final List<RankingModel> rankings = new ArrayList<>();

    /**
     * Per-row state, reset in startRow so that nothing from one row reaches the next.
     */
    private StandingModelBuilder standingBuilder;
    private StandingStageModelBuilder stageBuilder;
    private boolean hasLeague;
    private String rankingId;
    private String rankingName;

    public StandingListParser(StandingListEntity standingListEntity, Sport sport) {
        this.standingListEntity = standingListEntity;
        this.sport = sport;
    }

    public SimpleParsable getSimpleParsable() {
        return new SimpleParsable() {
            @Override
            public void startFeed(Object context) {
                standings.clear();
                rankings.clear();
            }

            @Override
            public void startRow(Object context) {
                // A new builder per row keeps one competition's name, country and stages out of
                // the next; top leagues are resolved with MyLeagues.isTopLeague.
                standingBuilder = new StandingModelBuilder(standingModelFactory, standingCountryModelFactory, standingLeagueModelFactory);
                standingBuilder.setSportId(sport.getId());
                standingBuilder.setTopLeagueResolver(MyLeagues::isTopLeague);
                stageBuilder = null;
                hasLeague = false;
                rankingId = null;
                rankingName = null;
            }

            @Override
            public void simpleParse(String ident, String value, Object context) {
                switch (ident) {
                    case KEY_NAME:
                        standingBuilder.setLeagueName(value);
                        break;
                    case KEY_COUNTRY_NAME:
                        standingBuilder.setCountryName(value);
                        break;
                    case KEY_COUNTRY_ID:
                        standingBuilder.setCountryId(NumberUtils.parseIntSafe(value));
                        break;
                    case KEY_TEMPLATE_ID:
                        standingBuilder.setTemplateId(value);
                        break;
                    case KEY_TOURNAMENT_ID:
                        // Only the tournament id marks a row as a competition, so a row that has a
                        // name (ZA) but no ZE never becomes a standing.
                        hasLeague = true;
                        standingBuilder.setLeagueId(value);
                        break;
                    case KEY_IMAGE:
                        standingBuilder.setLeagueImageName(value);
                        break;
                    case KEY_SEASON_ID:
                        standingBuilder.setSeasonId(NumberUtils.parseIntSafe(value));
                        break;
                    case KEY_STAGE_ID:
                        // Each ZC opens a new stage and adds it to the builder at once. For
                        // example, ZC "a", ZT "x", ZC "b" gives two stages, "a" named "x" and "b"
                        // left without a name.
                        stageBuilder = new StandingStageModelBuilder().setTableStageId(value);
                        standingBuilder.addStandingStageBuilder(stageBuilder);
                        break;
                    case KEY_STAGE_NAME:
                        // A ZT that comes before any ZC in the row is dropped.
                        if (stageBuilder != null) {
                            stageBuilder.setName(value);
                        }
                        break;
                    case KEY_RANKING_ID:
                        rankingId = value;
                        break;
                    case KEY_RANKING_NAME:
                        rankingName = value;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void endRow(Object context) {
                // The competition check comes first, so a row with both ZE and ZH yields only a
                // standing.
                if (hasLeague) {
                    standings.add(standingBuilder.build());
                } else if (rankingId != null) {
                    // rankingName stays null when the row has a ZH but no ZR.
                    rankings.add(new RankingModelImpl(rankingId, rankingName, sport.getId()));
                }
            }

            @Override
            public void endFeed(Object context) {
                // Called even when both lists are empty, so the entity is then given empty data.
                standingListEntity.setData(standings, rankings);
            }

            @Override
            public Object switchContext(String ident, String value, Object context) {
                // The feed has no nested contexts.
                return null;
            }
        };
    }
}
