/*
 * Builds the stage text shown for an event, such as the stage name with an optional running time,
 * for a view that may refresh it periodically. setData must run first: it stores the status model
 * and formatter, decides whether the sport uses the one-result layout and resolves the sport, all
 * of which getStageText, getTag, isLive and runPeriodicaly read. getStageText asks the sport's
 * LayoutHelper for a format; a fixed text in it wins. Otherwise the stage name fills the format
 * and the [time] mark is replaced by the stored game time or a freshly formatted elapsed time.
 */
package eu.ralravik.RalraVik_cz.view.eventStage;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.formatter.stageTime.Formatter;
import eu.ralravik.RalraVik_cz.data.event.formatter.stageTime.FormatterConfigImpl;
import eu.ralravik.RalraVik_cz.sportList.LayoutHelper;
import eu.ralravik.RalraVik_cz.sportList.LayoutResolverParams;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;
import eu.ralravik.RalraVik_cz.view.periodicView.PeriodicViewModel;
import eu.ralravik.multiplatform.EventStage;
import eu.ralravik.multiplatform.EventStageType;
import eu.ralravik.multiplatform.config.ResolverMultiplatform;
import eu.ralravik.multiplatform.config.Settings;
import eu.ralravik.multiplatform.time.DateTimeUtils;
import eu.ralravik.multiplatform.time.ServerTime;
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel;
import eu.ralravik.multiplatform.ui.widgetFiller.EventStageModel;

public class PeriodicEventStageModel extends EventStageModel implements PeriodicViewModel {


    private static final String timeMark = "[time]";
    private EventStatusModel model;
    private Formatter eventStageFormatter;
    private boolean oneResultLayout;
    private Sport sport;
    private final ResolverMultiplatform configResolver;

    /**
     * True for list items: short stage names, no text for a Finished stage, no seconds in the
     * time, and a different finished colour.
     */
    private boolean isEventList = false;

    public PeriodicEventStageModel(ResolverMultiplatform configResolver, boolean listItem) {
        super("", false, R.color.stage_live_text, listItem ? R.color.stage_finished_text : R.color.stage_finished_detail_text);
        this.configResolver = configResolver;
        isEventList = listItem;
    }

    private boolean canFillEventStage() {
        final EventStage stage = getStage();
        // Empty text when the stage id maps to no EventStage, or when a list item is Finished.
        return stage != null && !(isEventList && stage == EventStage.Finished);
    }

    private String getStageName() {
        final EventStage stage = getStage();
        if (stage == null) {
            return "";
        }
        // Names come from the sport's default settings; a missing name becomes an empty string.
        final String stageName = isEventList ?
                configResolver.forSettings(Settings.Companion.getDefault(sport.getId())).
                        getNames().getEventStageNames().getShortName(stage) :
                configResolver.forSettings(Settings.Companion.getDefault(sport.getId())).
                        getNames().getEventStageNames().getName(stage) ;
        return stageName == null ? "" : stageName;
    }

    private String getStageTextFromFormat(String format) {
        final String stageName = getStageName();
        String stageText = String.format(format, stageName);
        // Without a periodic run the mark takes the stored game time, so 37 gives "37"; if the
        // format has no mark, nothing changes.
        if (!runPeriodicaly()) {
            stageText = stageText.replace(timeMark, "" + model.getGameTime());
        } else {

            // The formatter's config is set up on each call and recycled only after format has
            // used it, so it must not be kept past this block.
            final FormatterConfigImpl config = eventStageFormatter.getConfig();
            config.setSportStageTimeConfig(Sports.getById(model.getSportId()).getStageTime(model.isSevenRugby()));
            config.setAllowSeconds(model.getHasLiveCentre() && !isEventList);
            config.setAllowOvertimeMinutes(model.getHasLiveCentre());

            // The current server time in seconds and the stage start time give the elapsed time
            // for this stage id.
            final String eventStageText = eventStageFormatter.format(
                    DateTimeUtils.INSTANCE.getSecondsFromMillis(ServerTime.INSTANCE.getCurrentTimeUTCMillis()),
                    model.getStageStartTime(),
                    model.getStageId(),
                    config
            );

            stageText = stageText.replace(timeMark, eventStageText);

            config.recycle();
        }
        return stageText;
    }

    @Override
    public String getStageText() {
        final LayoutHelper.FormatHolder formatHolder = getFormatHolder();

        if (!canFillEventStage()) {
            return "";
        }

        final String stageText = formatHolder.stageText;

        // A fixed text from the layout helper bypasses the format and the time.
        if (stageText != null) {
            return stageText;
        }

        return getStageTextFromFormat(formatHolder.format);
    }

    public void setData(
            EventStatusModel model,
            Formatter eventStageFormatter
    ) {
        this.model = model;
        this.eventStageFormatter = eventStageFormatter;

        oneResultLayout = Layout.getLayout(
                model.getSportId(),
                new LayoutResolverParams(
                        model.getStageTypeId(),
                        model.getStageId(),
                        model.isDuel(),
                        model.getHasOnlyFinalResult(),
                        model.isNationalEvent(),
                        model.getOnCourse()
                )
        ).equals(Layout.ONE_RESULT);

        this.sport = Sports.getById(model.getSportId());

    }

    private LayoutHelper.FormatHolder getFormatHolder() {
        return sport.getLayoutHelper().getEventStageFormatHolder(
                this.model,
                isEventList,
                getStage(),
                getStageName(),
                oneResultLayout
        );
    }

    private EventStage getStage() {
        return EventStage.Companion.getById(model.getStageId());
    }

    @Override
    public Object getTag() {
        return model.getEventId();
    }

    @Override
    public boolean isLive() {
        return model.getStageTypeId() == EventStageType.Live.getId();
    }

    public boolean runPeriodicaly() {
        // A periodic refresh is needed only when the format has the time mark, the sport allows
        // the time updater and no positive game time is stored.
        return getFormatHolder().format.contains(timeMark)
                && !sport.getLayoutHelper().eventStageDisableTimeUpdater()
                && model.getGameTime() <= 0;
    }
}
