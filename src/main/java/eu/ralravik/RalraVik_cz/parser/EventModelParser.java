/*
 * Applies one key/value pair at a time from an event-list feed row to an EventModel, and finishes
 * the row by deriving values from what was collected. A caller runs startRow, then parse once for
 * each key of the row, then endRow. parse maps the key through ParsedKeys and updates model
 * fields, participant builders in the list and highlights. Keys it does not know go to the image
 * parser and the shared bookmaker parser. Race sort and rank changes add event ids to an
 * EventsToRebuildProvidersContainer, which the caller flushes later with rebuildProviders.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.event.RaceResults;
import eu.ralravik.RalraVik_cz.data.event.RaceResultsImpl;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.parser.event.detail.summary.EventSummaryParser;
import eu.ralravik.RalraVik_cz.parser.event.list.bookmaker.EventListBookmakerParser;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.PostParserModelForEventModel;
import eu.ralravik.RalraVik_cz.view.event.highlight.HighlightManager;
import eu.ralravik.RalraVik_cz.view.event.highlight.HighlightManagerFactory;
import eu.ralravik.RalraVik_cz.view.event.highlight.StatsHighlightManager;
import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.javalib.data.event.pitchers.PitchersModelImpl;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.multiplatform.EventStage;
import eu.ralravik.multiplatform.EventStageType;
import eu.ralravik.multiplatform.feed.image.MultiImageKey;
import eu.ralravik.multiplatform.feed.image.MultiImageParser;
import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.statsResults.ResultsEditor;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketTypeImpl;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Parser of data stored to EventModel
 */
public class EventModelParser {

    /**
     * Holds the stage read from an EVENT_PARTICIPANT_ON_COURSE_EVENT_STAGE key until the next
     * EVENT_PARTICIPANT_ON_COURSE_VAlUE key uses it and sets it back to null. Because it is
     * static, the pair is only matched correctly if those two keys arrive in order with no other
     * parse call between them, for any model.
     */
    private static EventStage eventParticipantOnCourseEventStage;
    /**
     * One instance is shared by every row and every model. startRow resets it with startParse, and
     * parse hands it every key that ParsedKeys does not recognise.
     */
    private static final EventListBookmakerParser bookmakerParser = new EventListBookmakerParser() ;
    /**
     * Shared instance that turns image keys into image maps. parse uses it only for keys missing
     * from ParsedKeys.
     */
    private static final MultiImageParser multiImageParser = new MultiImageParser();

    /**
     * Maps each feed key ident to a constant; parse switches on these constants. The optional true
     * argument sets fillWithNameData, which callers read through fillIndexWithNameData. All other
     * constants default to false.
     */
    public enum ParsedKeys implements IdentAble<String> {

        STAGE_TYPE("AB"),
        MERGE_STAGE_TYPE("CR"),
        STAGE("AC"),
        START_TIME("AD"),
        END_TIME("AP"),
        STAGE_START_TIME("AO"),
        SORT("CX", true),
        HOME_NAME("AE", true),
        AWAY_NAME("AF", true),
        HOME_EVENT_PARTICIPANT_ID("JA"),
        AWAY_EVENT_PARTICIPANT_ID("JB"),
        LIVE_MARK("AI"),
        HOME_PARTICIPANT_TYPE("HPT"),
        AWAY_PARTICIPANT_TYPE("APT"),
        HOME_RED_CARDS("AJ"),
        AWAY_RED_CARDS("AK"),
        HOME_GOAL_VAR("GRA"),
        AWAY_GOAL_VAR("GRB"),
        WINNER("AS"),
        ODDS_WINNER("AZ"),
        ODDS_WINNER_OUTCOMES("CS"),
        GAME_TIME("BX"),
        SERVICE("WC"),
        PLAYING_ON_SETS("WL"),
        HAS_LIVE_CENTRE("AW"),
        HOME_SCORE_CURRENT("AG"),
        AWAY_SCORE_CURRENT("AH"),
        HOME_SCORE_FULL("AT"),
        AWAY_SCORE_FULL("AU"),
        HOME_SCORE_PART_1("BA"),
        AWAY_SCORE_PART_1("BB"),
        HOME_SCORE_PART_2("BC"),
        AWAY_SCORE_PART_2("BD"),
        HOME_SCORE_PART_3("BE"),
        AWAY_SCORE_PART_3("BF"),
        HOME_SCORE_PART_4("BG"),
        AWAY_SCORE_PART_4("BH"),
        HOME_SCORE_PART_5("BI"),
        AWAY_SCORE_PART_5("BJ"),
        HOME_SCORE_PART_6("BK"),
        AWAY_SCORE_PART_6("BL"),
        HOME_SCORE_PART_7("BM"),
        AWAY_SCORE_PART_7("BN"),
        HOME_SCORE_PART_8("BO"),
        AWAY_SCORE_PART_8("BP"),
        HOME_SCORE_PART_9("BQ"),
        AWAY_SCORE_PART_9("BR"),
        HOME_SCORE_PART_X("BS"),
        AWAY_SCORE_PART_X("BT"),
        HOME_SCORE_PART_PESAPALLO_SECOND_HALF("BU"),
        AWAY_SCORE_PART_PESAPALLO_SECOND_HALF("BV"),
        HOME_SCORE_PART_PESAPALLO_PENALTIES("FA"),
        AWAY_SCORE_PART_PESAPALLO_PENALTIES("FB"),
        HOME_SCORE_PART_1_TIEBREAK("DA"),
        AWAY_SCORE_PART_1_TIEBREAK("DB"),
        HOME_SCORE_PART_2_TIEBREAK("DC"),
        AWAY_SCORE_PART_2_TIEBREAK("DD"),
        HOME_SCORE_PART_3_TIEBREAK("DE"),
        AWAY_SCORE_PART_3_TIEBREAK("DF"),
        HOME_SCORE_PART_4_TIEBREAK("DG"),
        AWAY_SCORE_PART_4_TIEBREAK("DH"),
        HOME_SCORE_PART_5_TIEBREAK("DI"),
        AWAY_SCORE_PART_5_TIEBREAK("DJ"),
        HOME_SCORE_PART_GAME("WA"),
        AWAY_SCORE_PART_GAME("WB"),
        HOME_HITS("WF"),
        AWAY_HITS("WG"),
        HOME_ERRORS("WH"),
        AWAY_ERRORS("WI"),
        HOME_PITCHER("WO"),
        AWAY_PITCHER("WP"),

        HOME_SCORE_PART_1_OVERS_OUTS_WICKETS("DO"),
        AWAY_SCORE_PART_1_OVERS_OUTS_WICKETS("DP"),
        HOME_SCORE_PART_2_OVERS_OUTS_WICKETS("DK"),
        AWAY_SCORE_PART_2_OVERS_OUTS_WICKETS("DL"),
        HOME_SCORE_PART_3_OVERS_OUTS_WICKETS("DM"),
        AWAY_SCORE_PART_3_OVERS_OUTS_WICKETS("DN"),
        HOME_SCORE_PART_4_OVERS_OUTS_WICKETS("DQ"),
        AWAY_SCORE_PART_4_OVERS_OUTS_WICKETS("DR"),

        NATIONAL_EVENT("GN"),
        GOLF_HOME_FINAL_SCORE("GR"),
        GOLF_AWAY_FINAL_SCORE("GS"),
        FINAL_SCORE("DX"),
        DRAW_PARTICIPANT_WINNER_HOME("BY"),
        DRAW_PARTICIPANT_WINNER_AWAY("BZ"),
        CRICKET_SENTENCE("AQ"),
        CRICKET_LIVE_SENTENCE("LS"),
        BASEBALL_SHORTNAME_HOME("WM", true),
        BASEBALL_SHORTNAME_AWAY("WN", true),
        EVENT_PARTICIPANT_RANK("WS"),
        EVENT_PARTICIPANT_HOLE_INFO("GH"),
        EVENT_PARTICIPANT_COUNTRY("CY"),
        EVENT_PARTICIPANT_RANK_TIED("WW"),
        EVENT_PARTICIPANT_PAR_DIFF("PF"),
        EVENT_PARTICIPANT_STATUS("WT"),
        HOME_PARTICIPANT_IDS("PX"),
        AWAY_PARTICIPANT_IDS("PY"),
        SHOW_IN_MY_TEAMS("ES"),
        SOURCE_TYPE("BW"),
        EVENT_PARTICIPANT_ON_COURSE("WZ"),
        EVENT_ROUND_NAME("ER", true),
        EVENT_PARTICIPANT_TEAM_NAME("NA", true),
        RACE_JERSEY("WY"),
        RACE_TEAM_NAME_SHORT("NB", true),
        RACE_RESULTS_TIME("ND"),
        RACE_RESULTS_GAP("NG"),
        RACE_RESULTS_LAP_GAP("NH"),
        RACE_SORT("NI"),
        RACE_RESULTS_DISTANCE("NJ"),
        RACE_RESULTS_LAP_DISTANCE("NJL"),
        AGE("NN"),
        WEIGHT("NL"),
        FINISH_DISTANCE("NK"),
        STATS_DATA_TYPE_ID("RAA"),
        STATS_DATA_VALUE("RAB"),
        EVENT_PARTICIPANT_STATS_DATA_START("RAC"),
        EVENT_PARTICIPANT_STATS_DATA_END("RAD"),
        MMA_HOME_FINAL_RESULT("IA"),
        MMA_AWAY_FINAL_RESULT("IB"),
        MMA_HOME_FINISHED_IN_ROUND("IC"),
        MMA_AWAY_FINISHED_IN_ROUND("ID"),
        EVENT_PARTICIPANT_ON_COURSE_EVENT_STAGE("OAA"),
        EVENT_PARTICIPANT_ON_COURSE_VAlUE("OAB"),
        HOME_DECLARED_FIRST_INNING("FC"),
        HOME_DECLARED_SECOND_INNING("FD"),
        AWAY_DECLARED_FIRST_INNING("FE"),
        AWAY_DECLARED_SECOND_INNING("FF"),
        CRICKET_TYPE("WX"),
        SCORE_CHANCE_HOME("SCA"),
        SCORE_CHANCE_AWAY("SCB"),
        DEFAULT_AUDIO_COMMENT_URL("QQ"),
        AWAY_PARTICIPANT_COUNTRY_ID("CB"),
        HOME_PARTICIPANT_NAME_WITHOUT_COUNTRY("FH", true),
        AWAY_PARTICIPANT_NAME_WITHOUT_COUNTRY("FK", true),
        HAS_PREVIEW("HMC");

        /**
         * Built once when the enum is initialised, from every constant. getByIdent looks keys up
         * in it, and parse treats a null result as a key this enum does not know.
         */
        private static final ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<String, ParsedKeys>(ParsedKeys.values());

        /**
         * The feed key string this constant stands for. It is returned by getIdent and used to
         * build keysByIdent.
         */
        private final String ident;
        /**
         * True only for constants created with the two-argument constructor and true, such as
         * HOME_NAME, SORT and EVENT_ROUND_NAME.
         */
        private final boolean fillWithNameData;

        /**
         * Most keys use this constructor, so they do not ask for name data.
         */
        ParsedKeys(final String ident) {
            this(ident, false);
        }

        ParsedKeys(final String ident, final boolean fillWithNameData) {
            this.ident = ident;
            this.fillWithNameData = fillWithNameData;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        /**
         * Static accessor for the private flag, so the outer class can read it through
         * fillIndexWithNameData.
         */
        static boolean shouldFillWithNameData(final ParsedKeys parsedKey) {
            return parsedKey.fillWithNameData;
        }

        /**
         * Lookup for parse, parseIndex and fillIndexWithNameData. Each of them checks for null to
         * spot idents that have no constant.
         */
        public static ParsedKeys getByIdent(final String ident) {
            return keysByIdent.getKey(ident);
        }

    }




    /**
     * Parse main data from index
     *
     * @param index fragment index
     * @param value fragment value
     * @param type  type of feed
     * @param model event model to update
     * @param config dependencies
     */
    public static void parse(
            final String index,
            final String value,
            final Object type,
            final EventModel model,
            final EventModelParserConfig config) {
        // The list may be null. The participant type, name and participant id cases check for that
        // and then skip the builder work.
        EventListEntity list = config.getList();
        final EventHeap eventHeap = config.getEventHeap();
        final EventsToRebuildProvidersContainer eventsToRebuildProvidersContainer = config.getEventsToRebuildProvidersContainer();

        // The feed type is passed as Object and cast here. A null feed turns off highlighting and
        // the participant-page behaviour, and nothing is marked as parsed with odds.
        final EventListFeeds feedType = ((EventListFeeds) type);
        // Highlights are allowed only for UPDATE and REPAIR feeds. They change existing rows, so a
        // change in a value can be shown to the user.
        boolean highlightAllowed = false;
        boolean isParticipantFeed = false;
        if (feedType != null) {
            if (feedType.equals(EventListFeeds.UPDATE) || feedType.equals(EventListFeeds.REPAIR)) {
                highlightAllowed = true;
            }
            isParticipantFeed = feedType.equals(EventListFeeds.PARTICIPANT_PAGE);

            // This flag is only ever set to true here, never cleared. Once any odds feed has
            // touched the model, it stays marked.
            if (feedType.containsOdds()) {
                model.wasParsedWithOddsEnabled = true;
            }
        }
        // For a null key the whole switch is skipped, and the else branch at the end tries the
        // image and bookmaker parsers instead.
        final ParsedKeys parsedKey = ParsedKeys.getByIdent(index);
        if (parsedKey != null) {
            // The manager is fetched for every known key, but onBeforeKeyParsed and
            // onAfterKeyParsed are called only when highlighting is allowed.
            final HighlightManager highlightManager = model.getSportDependencyResolver().getHighlightManager();
            String oldValue = null;
            // Must run before the switch changes the model. The old value it returns is passed to
            // onAfterKeyParsed below, so the manager can compare the state before and after this
            // key.
            if(highlightAllowed) {
               oldValue = highlightManager.onBeforeKeyParsed(parsedKey, model);
            }

            switch (parsedKey) {
                case CRICKET_LIVE_SENTENCE:
                    model.cricketLiveSentence = value;
                    break;
                case CRICKET_SENTENCE:
                    model.cricketSentenceRaw = value;
                    break;
                // An empty value clears the round name to null instead of storing an empty string.
                case EVENT_ROUND_NAME:
                    if(value.equals("")) {
                        model.eventRoundName = null;
                    } else {
                        model.eventRoundName = value;
                    }
                    break;
                case EVENT_PARTICIPANT_TEAM_NAME:
                    model.eventParticipantTeamName = value;
                    break;
                // The value itself is ignored. Only the arrival of this key matters, and endRow
                // reads advancingParticipant in markAdvancingParticipant to move the " *" marker
                // onto the advancing side.
                case DRAW_PARTICIPANT_WINNER_AWAY:
                    model.advancingParticipant = EventModel.PARTICIPANT_AWAY;
                    break;
                // Types are split on "|" and matched by position against the builders for the
                // side's participant ids. Those ids come from the model, so the ids key has to be
                // parsed earlier in the row.
                case HOME_PARTICIPANT_TYPE:
                case AWAY_PARTICIPANT_TYPE: {
                    String[] participantIds;
                    if(parsedKey == ParsedKeys.AWAY_PARTICIPANT_TYPE) {
                        participantIds = model.awayParticipantIds;
                    } else {
                        participantIds = model.homeParticipantIds;
                    }
                    if(list == null) {
                        break;
                    }
                    // The iterator walks the builders in the order getParticipantsBuilders returns
                    // them, and each type string is applied to the next builder.
                    Iterator<ParticipantModel.Builder> participantModelBuilderIterator = list.getParticipantsBuilders(eventHeap, participantIds).iterator();

                    // Extra types beyond the number of builders are dropped, and missing types
                    // leave the remaining builders as they were. For example, "1|2" with three
                    // builders sets types 1 and 2 on the first two builders only.
                    for(String participantType : value.split("\\|")) {
                        if(participantModelBuilderIterator.hasNext()) {
                            participantModelBuilderIterator.next().setParticipantTypeId(NumberUtils.parseIntSafe(participantType));
                        }
                    }
                    break;
                }
                case DRAW_PARTICIPANT_WINNER_HOME:
                    model.advancingParticipant = EventModel.PARTICIPANT_HOME;
                    break;

                case EVENT_PARTICIPANT_COUNTRY:

                    // The value is split on "/" and each part is parsed into the array in order.
                    // For example, "10/20" gives [10, 20].
                    String[] countryIds = value.split("\\/");
                    model.eventParticipantCountryId = new int[countryIds.length];
                    for (int i = 0; i < countryIds.length; i++) {
                        model.eventParticipantCountryId[i] = NumberUtils.parseIntSafe(countryIds[i]);
                    }

                    // The whole value, not the first part of the split, is parsed into the home
                    // country id. For a single id such as "10", this gives 10.
                    model.homeParticipantCountryId = NumberUtils.parseIntSafe(value);
                    break;
                case AWAY_PARTICIPANT_COUNTRY_ID:
                    model.awayParticipantCountryId = NumberUtils.parseIntSafe(value);
                    break;
                // Only the exact string "1" means tied; any other value, including "", gives
                // false.
                case EVENT_PARTICIPANT_RANK_TIED:
                    model.eventParticipantRankTied = value.equals("1");
                    break;
                // This highlights only when the hole info really changed, in a highlight-allowed
                // feed, and while the participant status is 0. The comparison runs before the new
                // value is stored.
                case EVENT_PARTICIPANT_HOLE_INFO:
                    if (highlightAllowed
                            && !value.equals(model.eventParticipantHoleInfo)
                            && model.eventParticipantStatus == 0
                            ) {
                        model.highlighter.highlight(Highlighter.Type.PLAYER_HOLE, 30 * 1000);
                        model.highlighter.highlight(Highlighter.Type.PAR_DIFF, 30 * 1000);
                    }
                    model.eventParticipantHoleInfo = value;
                    // Sorts the stored value into a type. Three or more digits, such as "123",
                    // give type 1. Exactly one letter, such as "F", gives type 2. Anything else,
                    // such as "12" or "", gives type 3.
                    if (value.matches("[0-9]{3,}")) {
                        model.eventParticipantHoleInfoType = 1;
                    } else if (model.eventParticipantHoleInfo.matches("[a-zA-Z]")) {
                        model.eventParticipantHoleInfoType = 2;
                    } else {
                        model.eventParticipantHoleInfoType = 3;
                    }
                    break;
                // Unlike hole info, this highlights whenever the key arrives in a
                // highlight-allowed feed, even when the value has not changed.
                case EVENT_PARTICIPANT_PAR_DIFF:
                    // The limit of -1 keeps empty trailing fields. Only the first "|"-separated
                    // field is parsed, so "-3|x" stores -3.
                    String[] parEventParticipant = value.split("\\|", -1);
                    if (parEventParticipant.length == 0)
                        break;
                    if (highlightAllowed) {
                        model.highlighter.highlight(Highlighter.Type.PLAYER_HOLE, 30 * 1000);
                        model.highlighter.highlight(Highlighter.Type.PAR_DIFF, 30 * 1000);
                    }
                    model.eventParticipantParDiff = NumberUtils.parseIntSafe(parEventParticipant[0]);
                    break;
                case EVENT_PARTICIPANT_STATUS:
                    model.eventParticipantStatus = NumberUtils.parseIntSafe(value);
                    break;
                // Passes -1 as the second argument to parseIntSafe, where most other integer keys
                // use the one-argument form.
                case EVENT_PARTICIPANT_ON_COURSE:
                    model.eventParticipantOnCourse = NumberUtils.parseIntSafe(value, -1);
                    break;
                // Only remembers the stage in the static field. The value is written by the
                // EVENT_PARTICIPANT_ON_COURSE_VAlUE key that follows.
                case EVENT_PARTICIPANT_ON_COURSE_EVENT_STAGE:
                    eventParticipantOnCourseEventStage = EventStage.Companion.getById(NumberUtils.parseIntSafe(value));
                    break;
                // Stores the value under the pending stage id and then clears the pending stage. A
                // value with no pending stage before it is dropped.
                case EVENT_PARTICIPANT_ON_COURSE_VAlUE:
                    if (eventParticipantOnCourseEventStage != null) {
                        model.eventParticipantOnCourseByStage.put(eventParticipantOnCourseEventStage.getId(), NumberUtils.parseIntSafe(value));
                        eventParticipantOnCourseEventStage = null;
                    }
                    break;
                // parseRank compares the rank with the stored one before replacing it, and adds
                // the event for a provider rebuild when it differs.
                case EVENT_PARTICIPANT_RANK:
                    parseRank(value, model, eventsToRebuildProvidersContainer, highlightAllowed);
                    break;
                // The flag is only ever set to true by this key, and the value is ignored.
                case HAS_LIVE_CENTRE:
                    model.hasLiveCentre = true;
                    break;
                // The list entry is restored on any stage change, in any feed. The highlight is
                // added only in update and repair feeds.
                case STAGE:
                    int stage = NumberUtils.parseIntSafe(value);
                    final boolean stageChanged = stage != model.stage;
                    if (highlightAllowed
                            && stageChanged
                            ) {
                        // When the event's stage type is already Finished, the callback restores
                        // the list again once the highlight stops. It captures only the id string,
                        // not the model.
                        Highlighter.HighlightStop stageStop = null;
                        if (model.stageType == EventStageType.Finished.getId()) {
                            final String eventId = model.id;
                            stageStop = new Highlighter.HighlightStop() {
                                @Override
                                public void onStop() {
                                    EventListEntity.restoreListWithEvent(eventId);
                                }
                            };
                        }
                        model.highlighter.highlight(Highlighter.Type.STAGE, 30 * 1000, stageStop);
                        model.stage = stage;
                    }
                    // Assigned outside the highlight branch as well, so feeds that do not
                    // highlight still store the new stage.
                    model.stage = stage;
                    if (stageChanged) {
                        EventListEntity.restoreListWithEvent(model.id);
                    }
                    break;
                case STAGE_START_TIME:
                    model.stageStartTime = NumberUtils.parseIntSafe(value);
                    break;
                // Assigns the new type and keeps the old one to compare. On any change the list
                // entry is restored.
                case STAGE_TYPE:
                    int oldType = model.stageType;
                    int newType = model.stageType = NumberUtils.parseIntSafe(value);
                    if (oldType != newType) {
                        EventListEntity.restoreListWithEvent(model.id);
                        // finishedTime is recorded only for a Live to Finished change seen in an
                        // update or repair feed. An event that first arrives already finished gets
                        // no finishedTime here.
                        if (highlightAllowed && oldType == EventStageType.Live.getId() && model.stageType == EventStageType.Finished.getId()) {
                            model.finishedTime = System.currentTimeMillis();
                        }
                    }
                    break;
                case MERGE_STAGE_TYPE:
                    model.mergeStageType = NumberUtils.parseIntSafe(value);
                    break;
                case START_TIME:
                    model.startTime = NumberUtils.parseIntSafe(value);
                    break;
                case FINAL_SCORE:
                    model.finalScore = value;
                    break;
                case CRICKET_TYPE:
                    model.cricketType = CricketTypeImpl.Companion.getById(NumberUtils.parseIntSafe(value));
                    break;
                case END_TIME:
                    model.endTime = NumberUtils.parseIntSafe(value);
                    break;
                // Only the value 1 changes anything: it marks both the model and its league as
                // national. Other values never reset these flags to false.
                case NATIONAL_EVENT:
                    int isNationalEvent = NumberUtils.parseIntSafe(value);
                    if (isNationalEvent == 1) {
                        model.isNationalEvent = true;
                        model.league.setNational(true);
                    }
                    break;
                case GOLF_HOME_FINAL_SCORE:
                    model.setHomeResult(EventResultType.GOLF_FINAL, value);
                    break;
                case GOLF_AWAY_FINAL_SCORE:
                    model.setAwayResult(EventResultType.GOLF_FINAL, value);
                    break;
                case SORT:
                    model.sort = value;
                    break;
                // Only "y" turns the live mark on; any other value turns it off. The list entry is
                // restored only when the mark actually flips.
                case LIVE_MARK:
                    boolean oldLiveMark = model.liveMark;
                    if (value.equals("y")) {
                        model.liveMark = true;
                    } else {
                        model.liveMark = false;
                    }
                    if (oldLiveMark != model.liveMark) {
                        EventListEntity.restoreListWithEvent(model.id);
                    }
                    break;
                // On the participant page feed, the winner comes from this key. In every other
                // feed, ODDS_WINNER sets the winner, so each feed type has a single source for it.
                case WINNER:
                    if (isParticipantFeed) {
                        model.winner = ParticipantType.getById(NumberUtils.parseIntSafe(value));
                    }
                    break;
                // oddsWinnerType copies whatever winner the model holds at this moment. It is only
                // correct if the winner key came earlier in the row, or was already stored from a
                // previous row.
                case ODDS_WINNER_OUTCOMES:
                    model.oddsWinnerFilled = true;
                    model.oddsWinner = NumberUtils.parseIntSafe(value);
                    // For example, with oddsWinner 1 and a stored winner of HOME, oddsWinnerType
                    // becomes HOME. For any other oddsWinner it becomes null.
                    model.oddsWinnerType = model.oddsWinner == 1 ? model.winner : null;
                    break;
                case ODDS_WINNER:
                    if (!isParticipantFeed) {
                        model.winner = ParticipantType.getById(NumberUtils.parseIntSafe(value));
                    }
                    break;
                // Only the home name triggers setMainBookmaker, so the bookmaker settings are
                // refreshed once per row that carries a home name.
                case HOME_NAME:
                case AWAY_NAME:
                    if (parsedKey == ParsedKeys.HOME_NAME) {
                        model.homeName = value;
                        setMainBookmaker(model);
                    } else {
                        model.awayName = value;
                    }
                    // The model keeps the name as sent, with any " *" marker. The raw name without
                    // the marker goes to the raw name fields and to participant builders, and only
                    // in feeds that create new entries.
                    if(feedType != null && feedType.isCreatingNewEntries()) {
                        final String participantName = getRawParticipantName(value);
                        String[] participantIds;
                        if(parsedKey == ParsedKeys.HOME_NAME) {
                            participantIds = model.homeParticipantIds;
                            model.homeNameRaw = participantName;
                        } else {
                            participantIds = model.awayParticipantIds;
                            model.awayNameRaw = participantName;
                        }
                        // Builders that already have a name keep it, so the first name seen for a
                        // participant wins. The ids used are the model's current id arrays for
                        // that side.
                        if(list != null) {
                        for (ParticipantModel.Builder builder : list.getParticipantsBuilders(eventHeap, participantIds)) {
                            if(!builder.hasName()) {
                                builder.setName(participantName);
                            }
                        }}
                    }
                    break;
                case HOME_PARTICIPANT_NAME_WITHOUT_COUNTRY:
                    model.homeParticipantNameWithoutCountry = value;
                    break;
                case AWAY_PARTICIPANT_NAME_WITHOUT_COUNTRY:
                    model.awayParticipantNameWithoutCountry = value;
                    break;
                // The same id is also given to that side's goal chance model, so the SCORE_CHANCE
                // timestamps set later belong to this participant.
                case HOME_EVENT_PARTICIPANT_ID:
                    model.homeEventParticipantId = value;
                    model.getVarAndChanceModel().getHomeGoalChanceModel().setParticipantId(value);
                    break;
                case AWAY_EVENT_PARTICIPANT_ID:
                    model.awayEventParticipantId = value;
                    model.getVarAndChanceModel().getAwayGoalChanceModel().setParticipantId(value);
                    break;
                // Every score key below stores the raw string through setHomeResult or
                // setAwayResult under the matching EventResultType. The value is not parsed here.
                case HOME_SCORE_CURRENT:
                    model.setHomeResult(EventResultType.CURRENT, value);
                    break;
                case AWAY_SCORE_CURRENT:
                    model.setAwayResult(EventResultType.CURRENT, value);
                    break;
                case HOME_SCORE_FULL:
                    model.setHomeResult(EventResultType.FULL_TIME, value);
                    break;
                case AWAY_SCORE_FULL:
                    model.setAwayResult(EventResultType.FULL_TIME, value);
                    break;
                case HOME_RED_CARDS:
                    model.homeRedCards = NumberUtils.parseIntSafe(value);
                    break;
                case AWAY_RED_CARDS:
                    model.awayRedCards = NumberUtils.parseIntSafe(value);
                    break;
                case HOME_GOAL_VAR:
                    model.getVarAndChanceModel().setHomeGoalVar(NumberUtils.parseIntSafe(value));
                    break;
                case AWAY_GOAL_VAR:
                    model.getVarAndChanceModel().setAwayGoalVar(NumberUtils.parseIntSafe(value));
                    break;
                case HOME_SCORE_PART_1:
                    model.setHomeResult(EventResultType.PART_1, value);
                    break;
                case HOME_SCORE_PART_2:
                    model.setHomeResult(EventResultType.PART_2, value);
                    break;
                case HOME_SCORE_PART_3:
                    model.setHomeResult(EventResultType.PART_3, value);
                    break;
                case HOME_SCORE_PART_4:
                    model.setHomeResult(EventResultType.PART_4, value);
                    break;
                case HOME_SCORE_PART_5:
                    model.setHomeResult(EventResultType.PART_5, value);
                    break;
                case HOME_SCORE_PART_6:
                    model.setHomeResult(EventResultType.PART_6, value);
                    break;
                case HOME_SCORE_PART_7:
                    model.setHomeResult(EventResultType.PART_7, value);
                    break;
                case HOME_SCORE_PART_8:
                    model.setHomeResult(EventResultType.PART_8, value);
                    break;
                case HOME_SCORE_PART_9:
                    model.setHomeResult(EventResultType.PART_9, value);
                    break;
                case HOME_SCORE_PART_X:
                    model.setHomeResult(EventResultType.PART_X, value);
                    break;
                case AWAY_SCORE_PART_1:
                    model.setAwayResult(EventResultType.PART_1, value);
                    break;
                case AWAY_SCORE_PART_2:
                    model.setAwayResult(EventResultType.PART_2, value);
                    break;
                case AWAY_SCORE_PART_3:
                    model.setAwayResult(EventResultType.PART_3, value);
                    break;
                case AWAY_SCORE_PART_4:
                    model.setAwayResult(EventResultType.PART_4, value);
                    break;
                case AWAY_SCORE_PART_5:
                    model.setAwayResult(EventResultType.PART_5, value);
                    break;
                case AWAY_SCORE_PART_6:
                    model.setAwayResult(EventResultType.PART_6, value);
                    break;
                case AWAY_SCORE_PART_7:
                    model.setAwayResult(EventResultType.PART_7, value);
                    break;
                case AWAY_SCORE_PART_8:
                    model.setAwayResult(EventResultType.PART_8, value);
                    break;
                case AWAY_SCORE_PART_9:
                    model.setAwayResult(EventResultType.PART_9, value);
                    break;
                case AWAY_SCORE_PART_X:
                    model.setAwayResult(EventResultType.PART_X, value);
                    break;
                case HOME_SCORE_PART_PESAPALLO_SECOND_HALF:
                    model.setHomeResult(EventResultType.PESAPALLO_SECOND_HALF, value);
                    break;
                case AWAY_SCORE_PART_PESAPALLO_SECOND_HALF:
                    model.setAwayResult(EventResultType.PESAPALLO_SECOND_HALF, value);
                    break;
                case HOME_SCORE_PART_PESAPALLO_PENALTIES:
                    model.setHomeResult(EventResultType.PESAPALLO_PENALTIES, value);
                    break;
                case AWAY_SCORE_PART_PESAPALLO_PENALTIES:
                    model.setAwayResult(EventResultType.PESAPALLO_PENALTIES, value);
                    break;
                case HOME_SCORE_PART_1_TIEBREAK:
                    model.setHomeResult(EventResultType.PART_1_EX, value);
                    break;
                case HOME_SCORE_PART_2_TIEBREAK:
                    model.setHomeResult(EventResultType.PART_2_EX, value);
                    break;
                case HOME_SCORE_PART_3_TIEBREAK:
                    model.setHomeResult(EventResultType.PART_3_EX, value);
                    break;
                case HOME_SCORE_PART_4_TIEBREAK:
                    model.setHomeResult(EventResultType.PART_4_EX, value);
                    break;
                case HOME_SCORE_PART_5_TIEBREAK:
                    model.setHomeResult(EventResultType.PART_5_EX, value);
                    break;
                case HOME_SCORE_PART_GAME:
                    model.setHomeResult(EventResultType.GAME, value);
                    break;
                case AWAY_SCORE_PART_1_TIEBREAK:
                    model.setAwayResult(EventResultType.PART_1_EX, value);
                    break;
                case AWAY_SCORE_PART_2_TIEBREAK:
                    model.setAwayResult(EventResultType.PART_2_EX, value);
                    break;
                case AWAY_SCORE_PART_3_TIEBREAK:
                    model.setAwayResult(EventResultType.PART_3_EX, value);
                    break;
                case AWAY_SCORE_PART_4_TIEBREAK:
                    model.setAwayResult(EventResultType.PART_4_EX, value);
                    break;
                case AWAY_SCORE_PART_5_TIEBREAK:
                    model.setAwayResult(EventResultType.PART_5_EX, value);
                    break;
                case AWAY_SCORE_PART_GAME:
                    model.setAwayResult(EventResultType.GAME, value);
                    break;
                // The overs, outs and wickets keys write to the same PART_n_EX result types as the
                // tiebreak keys above. Whichever of the two arrives later in a row overwrites the
                // other.
                case HOME_SCORE_PART_1_OVERS_OUTS_WICKETS:
                    model.setHomeResult(EventResultType.PART_1_EX, value);
                    break;
                case AWAY_SCORE_PART_1_OVERS_OUTS_WICKETS:
                    model.setAwayResult(EventResultType.PART_1_EX, value);
                    break;
                case HOME_SCORE_PART_2_OVERS_OUTS_WICKETS:
                    model.setHomeResult(EventResultType.PART_2_EX, value);
                    break;
                case AWAY_SCORE_PART_2_OVERS_OUTS_WICKETS:
                    model.setAwayResult(EventResultType.PART_2_EX, value);
                    break;
                case HOME_SCORE_PART_3_OVERS_OUTS_WICKETS:
                    model.setHomeResult(EventResultType.PART_3_EX, value);
                    break;
                case AWAY_SCORE_PART_3_OVERS_OUTS_WICKETS:
                    model.setAwayResult(EventResultType.PART_3_EX, value);
                    break;
                case HOME_SCORE_PART_4_OVERS_OUTS_WICKETS:
                    model.setHomeResult(EventResultType.PART_4_EX, value);
                    break;
                case AWAY_SCORE_PART_4_OVERS_OUTS_WICKETS:
                    model.setAwayResult(EventResultType.PART_4_EX, value);
                    break;
                case HOME_DECLARED_FIRST_INNING:
                    model.setHomeResult(EventResultType.CRICKET_DECLARED_FIRST_INNING, value);
                    break;
                case HOME_DECLARED_SECOND_INNING:
                    model.setHomeResult(EventResultType.CRICKET_DECLARED_SECOND_INNING, value);
                    break;
                case AWAY_DECLARED_FIRST_INNING:
                    model.setAwayResult(EventResultType.CRICKET_DECLARED_FIRST_INNING, value);
                    break;
                case AWAY_DECLARED_SECOND_INNING:
                    model.setAwayResult(EventResultType.CRICKET_DECLARED_SECOND_INNING, value);
                    break;
                case GAME_TIME:
                    model.gameTime = NumberUtils.parseIntSafe(value);
                    break;
                case SERVICE:
                    model.service = NumberUtils.parseIntSafe(value);
                    break;
                case AWAY_HITS:
                    model.setAwayResult(EventResultType.HITS, value);
                    break;
                case AWAY_ERRORS:
                    model.setAwayResult(EventResultType.ERRORS, value);
                    break;
                case HOME_HITS:
                    model.setHomeResult(EventResultType.HITS, value);
                    break;
                case HOME_ERRORS:
                    model.setHomeResult(EventResultType.ERRORS, value);
                    break;
                case MMA_HOME_FINAL_RESULT:
                case MMA_AWAY_FINAL_RESULT:
                    model.setHomeResult(EventResultType.MMA_FINAL_RESULT, value);
                    break;
                case MMA_HOME_FINISHED_IN_ROUND:
                case MMA_AWAY_FINISHED_IN_ROUND:
                    model.mmaFinishedInRound = NumberUtils.parseIntSafe(value);
                    break;
                case BASEBALL_SHORTNAME_HOME:
                    model.baseballShortNameHome = value;
                    break;
                case BASEBALL_SHORTNAME_AWAY:
                    model.baseballShortNameAway = value;
                    break;
                case PLAYING_ON_SETS:
                    model.playingOnSet = true;
                    break;
                // Both sides share this code. The side is chosen from the key, and the split id
                // list replaces that side's id array on the model.
                case HOME_PARTICIPANT_IDS:
                case AWAY_PARTICIPANT_IDS:
                    // Without a list, the method returns before the id arrays are stored. Later
                    // type and name keys in the row then work with whatever ids the model held
                    // before.
                    if(list == null) {
                        break;
                    }
                    String[] participantIdList = value.split("\\|");
                    ParticipantType participantType = ParticipantType.HOME;
                    if(parsedKey == ParsedKeys.AWAY_PARTICIPANT_IDS) {
                        participantType = ParticipantType.AWAY;
                        model.awayParticipantIds = participantIdList;
                    } else {
                        model.homeParticipantIds = participantIdList;
                    }
                    // Each participant is registered with the event at its position in the list.
                    // For example, "a|b" adds a at index 0 and b at index 1, on the home or away
                    // side.
                    int index_ = 0;
                    for(final String participantId : participantIdList) {
                        list.getParticipantsBuilder(participantId, eventHeap.getParticipant(participantId))
                                .addSport(Sports.getById(model.sportId))
                                .addEvent(model.id, participantType, index_);
                        ++index_;
                    }
                    break;
                // The comparison is written as "1".equals(value), so a null value gives false
                // instead of throwing.
                case SHOW_IN_MY_TEAMS:
                    model.showInMyTeams = "1".equals(value);
                    break;
                case SOURCE_TYPE:
                    model.sourceType = NumberUtils.parseIntSafe(value);
                    break;
                case RACE_JERSEY:
                    // Entries are separated by ";" and the fields inside an entry by ",". Only the
                    // second field is used as the jersey id.
                    String[] entities = value.split(";",-1);
                    Set<Jersey> jerseys = new LinkedHashSet<>();
                    for(String entity : entities) {
                        String[] jerseyEntities = entity.split(",", -1);
                        // Entries with fewer than two fields, and ids that Jersey.getById does not
                        // know, are skipped. For example, "x,3;y,5;z" keeps only the jerseys for
                        // ids 3 and 5, if both are known.
                        if(jerseyEntities.length >= 2) {
                            Jersey jersey = Jersey.getById(NumberUtils.parseIntSafe(jerseyEntities[1]));
                            if(jersey != null) {
                                jerseys.add(jersey);
                            }
                        }
                    }
                    // The LinkedHashSet keeps the first-seen order and drops repeated jerseys. The
                    // whole set replaces any earlier one.
                    model.jerseys = jerseys;
                    break;
                case RACE_TEAM_NAME_SHORT:
                    model.raceTeamNameShort = value;
                    break;
                // The race result keys write into parsedRaceResults, not raceResults. endRow
                // copies the parsed object into raceResults once the row is complete.
                case RACE_RESULTS_TIME:
                    makeRaceResults(model).setTimeTotal(value);
                    break;
                case RACE_RESULTS_GAP:
                    makeRaceResults(model).setTimeGap(value);
                    break;
                case RACE_RESULTS_LAP_GAP:
                    makeRaceResults(model).setLapGap(value);
                    break;
                // The value is also checked against the sort from the previous row, so a changed
                // sort adds the event for a provider rebuild.
                case RACE_SORT:
                    parseRaceSortKey(value, model, eventsToRebuildProvidersContainer);
                    break;
                case RACE_RESULTS_DISTANCE:
                    makeRaceResults(model).setDistance(value);
                    break;
                case RACE_RESULTS_LAP_DISTANCE:
                    makeRaceResults(model).setLap(value);
                    break;
                case AGE:
                    model.age = value;
                    break;
                case WEIGHT:
                    model.weight = value;
                    break;
                case FINISH_DISTANCE:
                    model.finishDistance = value;
                    break;
                // Opens an editor on statsResults. The STATS_DATA_VALUE keys that follow feed it,
                // and EVENT_PARTICIPANT_STATS_DATA_END commits it.
                case EVENT_PARTICIPANT_STATS_DATA_START:
                    model.resultsEditor = model.statsResults.edit(value);
                    break;
                // An end key with no open editor does nothing. After a commit the editor is
                // cleared, so a second end key does not commit twice.
                case EVENT_PARTICIPANT_STATS_DATA_END:
                    if(model.resultsEditor != null) {
                        // In highlight-allowed feeds, the commit gets a change listener from a
                        // darts StatsHighlightManager, and the manager is recycled straight after
                        // the commit.
                        if(highlightAllowed) {
                            StatsHighlightManager hm = HighlightManagerFactory.getDarts();
                            model.resultsEditor.commit(hm.onChangeListener(model));
                            hm.recycle();
                        } else {
                            model.resultsEditor.commit();
                        }
                        model.resultsEditor = null;
                    }
                    break;
                // Sets the type that the next STATS_DATA_VALUE key will be read as.
                // STATS_DATA_VALUE sets it back to -1 after using it.
                case STATS_DATA_TYPE_ID:
                    model.dataTypeId = NumberUtils.parseIntSafe(value);
                    break;
                // COLUMNS_NONE is the default, so types without a highlight case, and types
                // handled by other parsing, never highlight.
                case STATS_DATA_VALUE:
                    Highlighter.Type highlightType = Highlighter.Type.COLUMNS_NONE;
                    // Types 1, 7 and 8 send the value into rank, race sort and status parsing.
                    // Types 2 to 5, 9, 10, 21 and 22 only choose a highlight column, and 2 and 22
                    // share the points column.
                    switch(model.dataTypeId) {
                        case 1:
                            parseRank(value, model, eventsToRebuildProvidersContainer, highlightAllowed);
                            break;
                        case 2:
                            highlightType = Highlighter.Type.COLUMNS_POINTS;
                            break;
                        case 3:
                            highlightType = Highlighter.Type.COLUMNS_JUMP1;
                            break;
                        case 4:
                            highlightType = Highlighter.Type.COLUMNS_JUMP2;
                            break;
                        case 5:
                            highlightType = Highlighter.Type.COLUMNS_TIME_GAP;
                            break;
                        case 7:
                            parseRaceSortKey(value, model, eventsToRebuildProvidersContainer);
                            break;
                        case 8:
                            model.eventParticipantStatus = NumberUtils.parseIntSafe(value);
                            break;
                        case 9:
                        case 10:
                            highlightType = Highlighter.Type.COLUMNS_SHOOTING;
                            break;
                        case 21:
                            highlightType = Highlighter.Type.COLUMNS_JUMPS_COUNT;
                            break;
                        case 22:
                            highlightType = Highlighter.Type.COLUMNS_POINTS;
                            break;
                    }
                    // A column is highlighted only when the new value differs from the one stored
                    // for this type. The check has to run before setData below replaces that
                    // value.
                    if(highlightAllowed
                            && highlightType != Highlighter.Type.COLUMNS_NONE
                            && !value.equals(model.data.getData(model.dataTypeId))) {
                        model.highlighter.highlight(highlightType, 30*1000);
                    }

                    // Always stored, even when no type key came first, in which case the value is
                    // stored under -1. Only values with a real type are also passed to an open
                    // results editor.
                    model.data.setData(model.dataTypeId, value);
                    if(model.resultsEditor != null && model.dataTypeId != -1) {
                        model.resultsEditor.setValue(model.dataTypeId, value);
                    }
                    // reset data type id, so the same value eventually won't be inserted twice
                    model.dataTypeId = -1;
                    break;
                // The value is read as seconds and multiplied by 1000 for a millisecond timestamp.
                // For example, "5" gives 5000. A value that cannot be parsed gives 0L.
                case SCORE_CHANCE_HOME:
                    model.getVarAndChanceModel().getHomeGoalChanceModel().setGoalChanceTimestampWithMillis(NumberUtils.parseLongSafe(value, 0L)*1000L);
                    break;
                case SCORE_CHANCE_AWAY:
                    model.getVarAndChanceModel().getAwayGoalChanceModel().setGoalChanceTimestampWithMillis(NumberUtils.parseLongSafe(value, 0L)*1000L);
                    break;
                case DEFAULT_AUDIO_COMMENT_URL:
                    model.audioCommentsBuilder.setDefaultUrl(value);
                    break;
                // The pitchers model is created on demand by whichever pitcher key comes first,
                // and both sides then share the same instance.
                case HOME_PITCHER:
                    if (model.baseballPitchersModel == null) {
                        model.baseballPitchersModel = new PitchersModelImpl();
                    }
                    model.baseballPitchersModel.setPitcherHome(
                            EventPitchersParser.parseFromFullFeed(value)
                    );
                    break;
                case AWAY_PITCHER:
                    if (model.baseballPitchersModel == null) {
                        model.baseballPitchersModel = new PitchersModelImpl();
                    }
                    model.baseballPitchersModel.setPitcherAway(
                            EventPitchersParser.parseFromFullFeed(value)
                    );
                    break;
                // Only "1" sets the preview flag to true. Any other value, including null, sets it
                // to false.
                case HAS_PREVIEW:
                    model.setHasPreview("1".equals(value));
                    break;
                // Reached by any ParsedKeys constant that has no case above. It logs the key and
                // the value through Kocka and changes nothing.
                default:
                    Kocka.logToCrashlytics(Level.WARNING, logManager -> logManager.log("Unparsed key: [" + index + "] and value: [" + value + "]"));
                    break;
            }
            // Runs after the switch, with the old value captured before it, so the manager sees
            // the finished change for this key.
            if(highlightAllowed) {
                highlightManager.onAfterKeyParsed(parsedKey, model, oldValue);
            }
        } else {
            // An unknown key can still be an image key. Each image is added by rebuilding
            // participantImages through its builder, not by changing it in place.
            final MultiImageKey multiImageKey = MultiImageKey.Companion.getByIndex(index);
            if(multiImageKey != null) {
                multiImageParser.parse(multiImageKey, value, (imageKey, imageMap) -> {
                    model.participantImages = model.participantImages.toBuilder().addImage(imageKey, imageMap).build();
                    return null;
                });
            }
            // Every key not in ParsedKeys reaches the bookmaker parser, whether or not it was an
            // image key. That parser's per-row state is reset by startRow.
            bookmakerParser.parse(index, value, model);
        }
    }


    /**
     * Compares the new sort with the committed raceResults from the previous row, but writes it to
     * parsedRaceResults, which endRow then makes current.
     */
    private static void parseRaceSortKey(String value, EventModel model, EventsToRebuildProvidersContainer eventsToRebuildProvidersContainer) {
        final int newSort = NumberUtils.parseIntSafe(value);
        final RaceResults raceResults = model.raceResults;
        // A rebuild is requested when no results exist yet or the sort changed. For example, a
        // committed sort of 4 with the value "4" requests nothing, while "5" adds the event id.
        if (raceResults == null || raceResults.getSort() != newSort) {
            eventsToRebuildProvidersContainer.add(model.id);
        }
        makeRaceResults(model).setSort(newSort);
    }


    /**
     * Removes every " *" in the name, for example "Team *" becomes "Team". The same marker is
     * handled by markAdvancingParticipant.
     */
    private static String getRawParticipantName(final String paramName) {
        return paramName.replace(" *", "");
    }


    /**
     * Creates the per-row results object on first use, so all race keys in a row write into one
     * object. endRow keeps it after copying it into raceResults.
     */
    private static RaceResultsImpl makeRaceResults(EventModel model) {
        if (model.parsedRaceResults == null) {
            model.parsedRaceResults = new RaceResultsImpl();
        }
        return model.parsedRaceResults;
    }


    /**
     * Shared by the rank key and stats data type 1. A rank that is non-null and differs from the
     * stored one adds the event for a provider rebuild, and highlights it in update and repair
     * feeds.
     */
    private static void parseRank(String eventParticipantRank, EventModel model, EventsToRebuildProvidersContainer eventsToRebuildProvidersContainer, boolean highlightAllowed) {
        if (eventParticipantRank != null &&
                !eventParticipantRank.equals(model.eventParticipantRank)
                ) {
            eventsToRebuildProvidersContainer.add(model.id);
            if (highlightAllowed) {
                model.highlighter.highlight(Highlighter.Type.PLAYER_RANK, 30 * 1000);
            }
        }
        // Stored even when the rank is unchanged or null, so a null rank clears the previous one
        // without asking for a rebuild.
        model.eventParticipantRank = eventParticipantRank;
    }


    /**
     * Set oddsBookmakerId and oddsBettingType
     *
     * @param model
     */
    private static void setMainBookmaker(EventModel model) {
        // Reads the configured bookmaker id each time a home name is parsed. With an id of 0, the
        // model's odds fields are left as they are.
        int bookmakerId = Config.INSTANCE.getOdds().getBookmakerId().get();
        // The betting type comes from the league's dependency settings, and it is set together
        // with the bookmaker id so the two stay paired.
        if (bookmakerId != 0) {
            model.oddsBettingType = Dependency.getForConfig(DependencyConfig.forLeague(model.league)).getBettingType();
            model.oddsBookmakerId = bookmakerId;
        }
    }


    /**
     * Marks models from the my teams feed and resets the bookmaker parser for a new row.
     *
     * @param type
     * @param model
     */
    public static void startRow(Object type, EventModel model) {

        // Only the MY_TEAMS feed sets the flag. Nothing here clears it, so a model stays marked
        // after any later feed.
        if (((EventListFeeds) type) == EventListFeeds.MY_TEAMS) {
            model.fromMyTeamsFeed = true;
        }
        // Must run before the row's keys are parsed, because the shared bookmaker parser carries
        // state from one row to the next.
        bookmakerParser.startParse();
    }

    /**
     * Called after every key of a row has gone through parse. It finishes derived values and
     * stamps the update time.
     */
    public static void endRow(Object type, EventModel model) {

        // Runs first, so the summary and the post parser below already see the names with the
        // advancing marker on the right side.
        markAdvancingParticipant(model);

        // A model with no sport skips both the summary update and the post parser, but still gets
        // its race results, audio comments and timestamp.
        if (model.sport != null) {
            // update event list summary
            if (model.sport.isEventSummaryUpdatedFromEventList()) {
                EventSummaryParser.endFeed(model);
            }

            // update postparserdata from eventmodel
            Dependency.getForConfig(DependencyConfig.forSport(model.sport)).getEventModelPostParser()
                    .parse(new PostParserModelForEventModel(model));
        }

        // Copies the results only when race keys created them. A row without race keys keeps the
        // earlier raceResults.
        if (model.parsedRaceResults != null){
            model.raceResults = model.parsedRaceResults;
        }

        //let event model store the audio comment for the participants, builder for the audio comments should be used
        // in the method parse for all the audio comments parsing
        model.audioComments = model.audioCommentsBuilder.build();

        // Set last, after all the derived fields, so the timestamp marks a fully processed row.
        model.setLastUpdated(System.currentTimeMillis());
    }

    /**
     * True when the ident has a ParsedKeys constant, that is, when parse would use its switch
     * instead of the image and bookmaker fallback.
     */
    public static boolean parseIndex(String ident) {
        return ParsedKeys.getByIdent(ident) != null;
    }



    /**
     * False for unknown idents and for keys without the name data flag, for example true for "AE"
     * (HOME_NAME) and false for "AB" (STAGE_TYPE).
     */
    public static boolean fillIndexWithNameData(String index) {
        final ParsedKeys parsedKey = ParsedKeys.getByIdent(index);
        return parsedKey != null && ParsedKeys.shouldFillWithNameData(parsedKey);
    }


    /**
     * Runs only when an advancing side was set and all four name fields are present. Otherwise it
     * leaves every name unchanged.
     */
    private static void markAdvancingParticipant(final EventModel eventModel) {
        if ( eventModel == null
                || (eventModel.advancingParticipant != EventModel.PARTICIPANT_HOME
                && eventModel.advancingParticipant != EventModel.PARTICIPANT_AWAY)
                || eventModel.homeName == null
                || eventModel.awayName == null
                || eventModel.homeParticipantNameWithoutCountry == null
                || eventModel.awayParticipantNameWithoutCountry == null
                ) {
            return;
        }

        // remove advancer and add to correct participant
        eventModel.awayName = eventModel.awayName.replace(" *", "");
        eventModel.homeName = eventModel.homeName.replace(" *", "");
        eventModel.awayParticipantNameWithoutCountry = eventModel.awayParticipantNameWithoutCountry.replace(" *", "");
        eventModel.homeParticipantNameWithoutCountry = eventModel.homeParticipantNameWithoutCountry.replace(" *", "");
        // Old markers are stripped from both sides first, so repeated endRow calls never stack
        // markers. For example, home "A *", away "B", advancing away gives home "A" and away "B
        // *".
        if (eventModel.advancingParticipant == EventModel.PARTICIPANT_HOME) {
            eventModel.homeName += " *";
            eventModel.homeParticipantNameWithoutCountry += " *";
        } else if (eventModel.advancingParticipant == EventModel.PARTICIPANT_AWAY) {
            eventModel.awayName += " *";
            eventModel.awayParticipantNameWithoutCountry += " *";
        }
    }


    /**
     * Collects the ids of events whose list providers must be rebuilt while rows are parsed, so
     * the rebuild runs once for the whole batch.
     */
    public static class EventsToRebuildProvidersContainer {
        /**
         * A set, so an event changed by several keys or rows is rebuilt only once.
         */
        private final Set<String> eventIds = new HashSet<>();

        /**
         * Skips the call when nothing was collected. After a rebuild the set is cleared, so the
         * next batch starts empty.
         */
        public void rebuildProviders() {
            if (!eventIds.isEmpty()) {
                EventListEntity.restoreListProvidersWithEvents(eventIds);
                eventIds.clear();
            }
        }

        public void add(String id) {
            eventIds.add(id);
        }

        /**
         * Drops the collected ids without rebuilding anything.
         */
        public void clear() {
            eventIds.clear();
        }
    }
}
