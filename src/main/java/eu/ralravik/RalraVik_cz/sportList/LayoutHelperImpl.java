/*
 * Sport-specific layout and formatting rules for event list rows and stage text, all selected by
 * the SportType given at construction. getEventListLayout maps the sport and row parameters to a
 * Layout. getEventStageFormatHolder builds the live stage label and a format string that may carry
 * a [time] placeholder. prepareResult fills gaps in Aussie rules dotted scores from a source
 * result. The remaining methods return fixed sizes or flags per sport, with 0 as the text size
 * where the sport has none of its own.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;
import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultsModel;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.core.ui.extensions.IntExtKt;
import eu.ralravik.multiplatform.EventStage;
import eu.ralravik.multiplatform.EventStageType;
import eu.ralravik.multiplatform.repository.model.entity.ResultType;
import eu.ralravik.multiplatform.repository.model.entity.StatsType;
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.EnumMap;

public class LayoutHelperImpl implements LayoutHelper {

    private final SportType sport;

    public LayoutHelperImpl(SportType sport) {
        this.sport = sport;
    }

    /**
     * Returns a translated format for the frame, set or leg number. Any sport other than snooker
     * or darts gets an empty string, which String.format turns into empty text.
     */
    private String getFrameLegAddonTeans(boolean sets) {
        if (sport == SportType.SNOOKER) {
            return Translate.INSTANCE.get(R.string.PHP_TRANS_SNOOKER_FRAME_NUMBER);
        } else if (sport == SportType.DARTS) {
            return sets ? Translate.INSTANCE.get(R.string.PHP_TRANS_DARTS_SET_NUMBER) : Translate.INSTANCE.get(R.string.PHP_TRANS_DARTS_LEG_NUMBER);
        } else return "";
    }

    /**
     * True only for darts when the flag is false and both current points are non-empty. If the
     * match is played on sets, both current leg results must be non-empty too.
     */
    private boolean hasDartsPointsResult(boolean isLive, EventStatusModel model) {
        return !isLive && sport == SportType.DARTS &&
                isNotNullAndNotEmpty(model.getHomeStatsResult(StatsType.CURRENT_POINTS)) &&
                isNotNullAndNotEmpty(model.getAwayStatsResult(StatsType.CURRENT_POINTS)) &&
                (!model.isPlayingOnSets() ||
                        (isNotNullAndNotEmpty(model.getHomeStatsResult(StatsType.CURRENT_LEG_RESULT)) &&
                                isNotNullAndNotEmpty(model.getAwayStatsResult(StatsType.CURRENT_LEG_RESULT))));
    }

    @Override
    public int getDrawRoundItemMinimumWidth() {
        if (sport == SportType.MMA || sport == SportType.BOXING) {
            return IntExtKt.getDpToPx(65);
        } else {
            return IntExtKt.getDpToPx(50);
        }
    }

    @Override
    public boolean markAsNew() {
        return false;
    }

    @Override
    public Layout getEventListLayout(LayoutResolverParams params) {

        // Sports not listed below, and listed sports whose conditions fail, keep this default.
        Layout layout = Layout.DEFAULT;

        switch (sport) {
            case AUTORACING:
            case MOTORACING:
            case MOTORSPORT:
            case CYCLING:
                // Racing layout applies only to non-duel rows; duel rows of these sports stay
                // default.
                if (!params.isDuel()) {
                    layout = Layout.RACING;
                }
                break;
            case MMA:
            case BOXING:
                layout = Layout.ONE_RESULT;
                break;
            case AUSSIE_RULES:
                layout = Layout.DOUBLE_DEFAULT;
                break;
            case CRICKET:
                layout = Layout.TRIPLE_DEFAULT;
                break;
            case GOLF:
                if (!params.isDuel()) {
                    layout = Layout.NO_DUEL_GOLF;
                } else {
                    // Duel golf uses the one-result layout only with a final result, not live on
                    // course and not a national event; otherwise it stays default.
                    if (params.getHasFinalResult() && !params.isLiveAndOnCourse() && !params.isNationalEvent()) {
                        layout = Layout.ONE_RESULT;
                    }
                }
                break;
            case TENNIS:
                // Interrupted tennis leaves through this break. Otherwise tennis falls through
                // into the set-based sports below.
                if (params.isStageInterrupted()) {
                    layout = Layout.TENNIS_SETS_INTERRUPTED;
                    break;
                }
            case VOLLEYBALL:
            case BEACH_VOLLEYBALL:
            case TABLE_TENNIS:
            case BADMINTON:
                // Set layout is used only while live or interrupted. For example, a volleyball row
                // for which isStageLiveOrInterrupted() is false keeps Layout.DEFAULT.
                if (params.isStageLiveOrInterrupted()) {
                    layout = Layout.SETS;
                }
                break;
            case HORSE_RACING:
                layout = Layout.HORSE;
                break;
        }

        return layout;
    }

    @Override
    public FormatHolder getEventStageFormatHolder(EventStatusModel model, boolean hasLiveCentre, EventStage eventStage, String sportWithScoreAddon, boolean checkedForFinalResult) {

        // The holder starts empty and each branch sets stageText and/or format. format is copied
        // into the holder at the end, except in the pending-tennis early return.
        FormatHolder formatHolder = FormatHolder.getEmptyObj();
        String format = "";
        final int stageTypeId = model.getStageTypeId();

        // Detailed formatting is used only for live stages other than a medical timeout. A live
        // medical timeout drops to the branches below.
        if (stageTypeId == EventStageType.Live.getId() && model.getStageId() != EventStage.MedicalTimeout.getId()) {
            String emptyOrTime = "%s\n[time]";
            EventStage currentEventStage = EventStage.Companion.getById(model.getStageId());

            // point addon
            if (!hasLiveCentre && sport == SportType.TENNIS &&
                    isNotNullAndNotEmpty(model.getHomeResult(ResultType.GAME)) &&
                    isNotNullAndNotEmpty(model.getAwayResult(ResultType.GAME))) {
                // Pending tennis returns at once with the translated pending text and a plain
                // format, skipping the shared assignment at the end.
                if (currentEventStage == EventStage.Pending) {
                    formatHolder.stageText = Translate.INSTANCE.get(R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_PENDING);
                    formatHolder.format = "%s";
                    return formatHolder;
                }
                // Last-set games 4 and 3 with game points 30 and 15 give "4 : 3 ( 30 : 15 )".
                formatHolder.stageText = String.format("%s : %s ( %s : %s )",
                        model.getHomeResult(ResultType.GAMES_IN_LAST_SET),
                        model.getAwayResult(ResultType.GAMES_IN_LAST_SET),
                        model.getHomeResult(ResultType.GAME),
                        model.getAwayResult(ResultType.GAME));
                format = "%s";
            } else if (hasLiveCentre && sport == SportType.DARTS &&
                    !model.isPlayingOnSets() &&
                    isNotNullAndNotEmpty(model.getHomeStatsResult(StatsType.RESULT)) &&
                    isNotNullAndNotEmpty(model.getAwayStatsResult(StatsType.RESULT))) {

                // Shows the number of the leg in progress as completed legs plus one, so results 2
                // and 1 give leg 4. This branch requires no set play, so the leg-number
                // translation is always chosen.
                formatHolder.stageText = String.format(
                        getFrameLegAddonTeans(model.isPlayingOnSets()),
                        String.valueOf(NumberUtils.parseIntSafe(model.getHomeStatsResult(StatsType.RESULT)) +
                                1 +
                                NumberUtils.parseIntSafe(model.getAwayStatsResult(StatsType.RESULT)))
                );
                format = "%s";

            } else if (hasDartsPointsResult(hasLiveCentre, model)) {
                // With sets, current leg results come before the points in brackets, e.g. "1 : 2 (
                // 40 : 60 )"; without sets only the points show, e.g. "40 : 60".
                if (model.isPlayingOnSets()) {
                    formatHolder.stageText = String.format("%s : %s ( %s : %s )",
                            model.getHomeStatsResult(StatsType.CURRENT_LEG_RESULT),
                            model.getAwayStatsResult(StatsType.CURRENT_LEG_RESULT),
                            model.getHomeStatsResult(StatsType.CURRENT_POINTS),
                            model.getAwayStatsResult(StatsType.CURRENT_POINTS));
                } else {
                    formatHolder.stageText = String.format("%s : %s",
                            model.getHomeStatsResult(StatsType.CURRENT_POINTS),
                            model.getAwayStatsResult(StatsType.CURRENT_POINTS));
                }
                format = "%s";
            } else if (((((sport == SportType.SOCCER && (hasLiveCentre || model.getHasLiveCentre()))
                    || sport == SportType.BANDY
                    || sport == SportType.AUSSIE_RULES
                    || sport == SportType.RUGBY_LEAGUE
                    || sport == SportType.RUGBY_UNION) && (eventStage != null && eventStage.isFullTimeStage())
                    || (sport == SportType.SOCCER && !hasLiveCentre && model.getHasLiveCentre() && eventStage == EventStage.Extratime)))) {

                // full-time stage, or extra time of a soccer event with live centre
                format = hasLiveCentre
                        ? (sport == SportType.AUSSIE_RULES ? emptyOrTime : "[time]'")
                        : (
                        sport == SportType.SOCCER
                                ? "%s - [time]"
                                : "%s - [time]" + "'"
                );

            } else if ((model.getStageId() != EventStage.Paused.getId()
                    && model.getStageId() != EventStage.HalfTime.getId()
                    && model.getGameTime() > 0)
                    || (sport == SportType.SOCCER &&
                    (model.getStageId() == EventStage.Extratime.getId() || (!hasLiveCentre && currentEventStage != null && currentEventStage.isFullTimeStage())))
            ) {

                // Reached when no earlier branch matched and either the clock runs outside pause
                // and half time with game time above 0, or a soccer event is in extra time, or a
                // soccer event without live centre is in a full-time stage. Both formats end with
                // an apostrophe after the minutes, e.g. "%s - [time]'".
                format = hasLiveCentre
                        ? emptyOrTime
                        : "%s - [time]";

                format += "'";
            } else {
                // Snooker with both current frame counts shows the frame in progress after
                // sportWithScoreAddon, so counts 3 and 2 give frame 6. The two are joined by a
                // newline with live centre, or by " - " without.
                if (sport == SportType.SNOOKER &&
                        isNotNullAndNotEmpty(model.getHomeResult(ResultType.CURRENT)) &&
                        isNotNullAndNotEmpty(model.getAwayResult(ResultType.CURRENT))) {
                    format = hasLiveCentre
                            ? "%s\n%s"
                            : "%s - %s";
                    formatHolder.stageText = String.format(
                            format,
                            sportWithScoreAddon,
                            String.format(
                                    getFrameLegAddonTeans(model.isPlayingOnSets()),
                                    "" + (NumberUtils.parseIntSafe(model.getHomeResult(ResultType.CURRENT)) + 1 + NumberUtils.parseIntSafe(model.getAwayResult(ResultType.CURRENT)))
                            )
                    );
                } else {
                    format = "%s";
                }
            }
        } else if (hasLiveCentre && !checkedForFinalResult && model.getHasOnlyFinalResult()) {
            // Non-live event with live centre, only a final result and no prior check shows the
            // short final-result text, and format stays empty.
            formatHolder.stageText = Translate.INSTANCE.get(R.string.PHP_TRANS_FINAL_RESULT_ONLY_SHORT);
        } else {
            format = "%s";
        }

        formatHolder.format = format;

        return formatHolder;
    }

    @Override
    public boolean hasMergedScoreCell(ResultsModel model) {
        // Boxing and MMA always merge the score cell. Golf merges only when not live on course and
        // not a national event, the same test as the duel-golf one-result layout.
        return sport == SportType.BOXING ||
                sport == SportType.MMA ||
                (sport == SportType.GOLF && !model.isLiveAndOnCourse() && !model.isNationalEvent());
    }

    @Override
    public int getScoreResultTextSize() {
        // Only Aussie rules sets a size here; every other sport gets 0, as other sports do in
        // getH2HResultsTextSize except boxing and MMA.
        if (sport == SportType.AUSSIE_RULES) {
            return 14;
        }
        return 0;
    }

    @Override
    public int getH2HResultsTextSize() {
        if (sport == SportType.BOXING || sport == SportType.MMA) {
            return 11;
        }
        return 0;
    }

    @Override
    public String prepareResult(EnumMap<EventResultType, String> sourceResults, EventResultType type, String result) {
        // Only Aussie rules results are rewritten, and only when the map holds a source value for
        // this type; otherwise result is returned as given.
        if (sport == SportType.AUSSIE_RULES) {
            String sourceResult = sourceResults.get(type);
            if (sourceResult != null) {
                StringBuilder builder = new StringBuilder();
                // Limit -1 keeps trailing empty parts, so "12." splits into "12" and an empty part
                // that can be filled. The source needs at least as many dot-separated parts as
                // result, or the index runs out of bounds.
                String[] partial = result.split("\\.", -1);
                String[] partialSource = sourceResult.split("\\.", -1);
                for (int i = 0; i < partial.length; i++) {

                    if (i > 0) {
                        builder.append(".");
                    }

                    // empty parts are taken from the source result
                    if (partial[i].length() == 0) {

                        // An empty source part after the first is written as "0". Result "3." with
                        // source "2.5" gives "3.5", and with source "2." gives "3.0".
                        if (i > 0) {
                            builder.append("".equals(partialSource[i]) ? "0" : "");
                        }

                        builder.append(partialSource[i]);
                    } else {
                        builder.append(partial[i]);
                    }
                }
                result = builder.toString();
            }
        }
        return result;
    }

    private boolean isNotNullAndNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }

    @Override
    public boolean eventStageDisableTimeUpdater() {
        return sport == SportType.HOCKEY;
    }

}
