package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.League.RaceStageInfo;
import eu.ralravik.RalraVik_cz.data.LeagueModel;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

/**
 * The fields of a league header row: the row opens with ZU (EventListParser) and every later
 * field of the row comes here. A ZC row (a league picked by its tournament stage id) comes here
 * too, and so does ZO outside a row.
 * <p>
 * Keys: ZA league name, ZL short name, ZY country name, ZB country id, ZK category name, ZTC
 * tournament category id, ZI image, ZX sort, ZC tournament stage id, ZE tournament id, ZD
 * tournament template id, ZJ top league mark (read from MyLeagues, so ignored), ZF duel (0 for
 * no-duel leagues), ZGS golf stableford (1), ZSR rugby sevens (1), ZO live table (1), ZG standing
 * info (1 table, 2 draw), ZH ranking id, ZR ranking name, ZT stage name, ZW stage time, ZZ stage
 * type id, ZP stage status id, ZQ stage status type id, ZN no-duel event id, ZV event list layout
 * type id, ZM source type, ZRS race stage "start|end|main", ZME meeting "name|start|end".
 * Names (ZA, ZL, ZY, ZK, ZR, ZT) are name-data indexes in feeds that replace localized data.
 */
public final class LeagueModelParser {

    private LeagueModelParser() {
    }

    /**
     * True for keys whose value is a name-data index.
     */
    public static boolean fillIndexWithNameData(String key) {
        ParsedKeys parsedKey = ParsedKeys.getByIdent(key);
        return parsedKey != null && parsedKey.fillWithNameData;
    }

    public static void parse(String key, String value, Object dataMutable, LeagueModel model) {
        ParsedKeys parsedKey = ParsedKeys.getByIdent(key);
        if (parsedKey == null) {
            return;
        }
        switch (parsedKey) {
            case NAME:
                model.leagueName = value;
                break;
            case SHORT_NAME:
                model.shortName = value;
                break;
            case COUNTRY_NAME:
                model.countryName = value;
                break;
            case COUNTRY_ID:
                model.countryId = NumberUtils.parseIntSafe(value);
                updateTemplateId(model);
                break;
            case CATEGORY_NAME:
                model.categoryName = value;
                break;
            case TOURNAMENT_CATEGORY_ID:
                model.tournamentCategoryId = NumberUtils.parseIntSafe(value);
                break;
            case IMAGE:
                model.imageName = value;
                break;
            case SORT:
                model.sort = value;
                break;
            case TOURNAMENT_STAGE_ID:
                model.headerId = value;
                break;
            case TOURNAMENT_ID:
                model.tournamentId = value;
                break;
            case TOURNAMENT_TEMPLATE_ID:
                model.rawTemplateId = value;
                updateTemplateId(model);
                break;
            case TOP_LEAGUE:
                // Whether a league is a top league is read from MyLeagues.
                break;
            case DUEL:
                model.isDuel = !"0".equals(value);
                break;
            case GOLF_STABLEFORD:
                model.isGolfStableford = "1".equals(value);
                break;
            case SEVEN_RUGBY:
                model.isSevenRugby = "1".equals(value);
                break;
            case HAS_LIVE_TABLE:
                model.hasLiveTable = "1".equals(value);
                break;
            case STANDING_INFO:
                model.standingInfo = NumberUtils.parseIntSafe(value);
                break;
            case RANKING_ID:
                model.rankingId = value;
                break;
            case RANKING_NAME:
                model.rankingName = value;
                break;
            case STAGE_NAME:
                model.stageName = value;
                break;
            case STAGE_TIME:
                model.stageTime = NumberUtils.parseIntSafe(value);
                break;
            case STAGE_TYPE_ID:
                model.stageTypeId = NumberUtils.parseIntSafe(value);
                break;
            case STAGE_STATUS_ID:
                model.stageStatusId = NumberUtils.parseIntSafe(value);
                break;
            case STAGE_STATUS_TYPE_ID:
                model.stageStatusTypeId = NumberUtils.parseIntSafe(value);
                break;
            case NO_DUEL_EVENT_ID:
                model.noDuelEventId = value;
                break;
            case EVENT_LIST_LAYOUT_TYPE_ID:
                model.eventListLayoutTypeId = value;
                break;
            case SOURCE_TYPE:
                model.sourceType = NumberUtils.parseIntSafe(value);
                break;
            case RACE_STAGE:
                // "start|end|main", for example "1700000000|1700003600|1".
                String[] stage = value.split("\\|", -1);
                if (stage.length == 3) {
                    model.raceStageInfo = new RaceStageInfo(
                            NumberUtils.parseIntSafe(stage[0]),
                            NumberUtils.parseIntSafe(stage[1]),
                            "1".equals(stage[2]));
                }
                break;
            case MEETING:
                // "name|start|end"
                String[] meeting = value.split("\\|", -1);
                if (meeting.length == 3) {
                    model.meetingName = meeting[0];
                    model.meetingStartTime = NumberUtils.parseIntSafe(meeting[1]);
                    model.meetingEndTime = NumberUtils.parseIntSafe(meeting[2]);
                }
                break;
        }
    }

    /**
     * The template id joins the country id and the raw template id, like the league keys of
     * MyLeagues: country 12 and template "AbCd" give "12_AbCd".
     */
    private static void updateTemplateId(LeagueModel model) {
        if (model.rawTemplateId != null) {
            model.templateId = model.countryId + "_" + model.rawTemplateId;
        }
    }

    private enum ParsedKeys implements IdentAble<String> {
        NAME("ZA", true),
        SHORT_NAME("ZL", true),
        COUNTRY_NAME("ZY", true),
        COUNTRY_ID("ZB", false),
        CATEGORY_NAME("ZK", true),
        TOURNAMENT_CATEGORY_ID("ZTC", false),
        IMAGE("ZI", false),
        SORT("ZX", false),
        TOURNAMENT_STAGE_ID("ZC", false),
        TOURNAMENT_ID("ZE", false),
        TOURNAMENT_TEMPLATE_ID("ZD", false),
        TOP_LEAGUE("ZJ", false),
        DUEL("ZF", false),
        GOLF_STABLEFORD("ZGS", false),
        SEVEN_RUGBY("ZSR", false),
        HAS_LIVE_TABLE("ZO", false),
        STANDING_INFO("ZG", false),
        RANKING_ID("ZH", false),
        RANKING_NAME("ZR", true),
        STAGE_NAME("ZT", true),
        STAGE_TIME("ZW", false),
        STAGE_TYPE_ID("ZZ", false),
        STAGE_STATUS_ID("ZP", false),
        STAGE_STATUS_TYPE_ID("ZQ", false),
        NO_DUEL_EVENT_ID("ZN", false),
        EVENT_LIST_LAYOUT_TYPE_ID("ZV", false),
        SOURCE_TYPE("ZM", false),
        RACE_STAGE("ZRS", false),
        MEETING("ZME", false);

        private static final ParsedKeyByIdent<String, ParsedKeys> keysByIdent =
                new ParsedKeyByIdent<>(ParsedKeys.values());

        private final String ident;
        private final boolean fillWithNameData;

        ParsedKeys(String ident, boolean fillWithNameData) {
            this.ident = ident;
            this.fillWithNameData = fillWithNameData;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }
}
