/*
 * Fills an event row's holder with the current score, participant names and winner highlighting,
 * from either a full EventModel or a head-to-head RowDataModel. Each public fillEventViewHolder
 * fills the result first, then sets the names and applies winner styles through
 * EventWinnerHighlightFiller, using a WinnerModel built by WinnerModelFactory. For an EventModel
 * the score filler is looked up per sport. A DuelViewHolder gets the detail filler and is always
 * filled; any other holder gets the list filler, and only when its result area is visible.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.formatter.EventResultFillerResolver;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.DuelViewHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.WinnerModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.WinnerModelFactory;
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageHolder;
import eu.ralravik.multiplatform.EventStage;
import eu.ralravik.multiplatform.EventStageType;

public class EventViewFiller {



    private final EventWinnerHighlightFiller highlightFiller;
    private final WinnerModelFactory winnerModelFactory;

    public EventViewFiller(EventWinnerHighlightFiller highlightFiller, WinnerModelFactory winnerModelFactory) {
        this.highlightFiller = highlightFiller;
        this.winnerModelFactory = winnerModelFactory;
    }

    /**
     * A null resultRoot is tolerated: fillResultRootViewVisibility then treats the result as shown
     * and changes no visibility.
     */
    public static class EventViewHolder {

        public static final String timeMark = "[time]";

        public TextView resultBox;
        public TextView startTime;
        public TextView homeName;
        public TextView awayName;

        public ImageView homeService;
        public ImageView awayService;

        public PeriodicEventStageHolder periodicEventStageHolder;

        public TextView homeResultCurrent;
        public TextView awayResultCurrent;

        public View resultRoot;

        public TextView scoreSeparator;

    }

    /**
     * Passes 0 as the stage type, so the Scheduled check matches only if that type's id is 0;
     * otherwise visibility rests on the two scores and the stage id.
     */
    private void fillCurrentResult(EventViewHolder holder, EventH2HViewFiller.RowDataModel rowDataModel) {
        if (fillResultRootViewVisibility(
                rowDataModel.getHomeResult(),
                rowDataModel.getAwayResult(),
                0,
                rowDataModel.getStageId(),
                holder.resultRoot
        )) {
            holder.homeResultCurrent.setText(rowDataModel.getHomeResult());
            // When the score fits one row, only the home text view is filled and the away view is
            // left as it was.
            if (!rowDataModel.hasSingleRowScore()) {
                holder.awayResultCurrent.setText(rowDataModel.getAwayResult());
            }
        }
    }

    /**
     * Returns whether the result should be filled. With no result root it returns true without
     * touching visibility. Otherwise the root is shown if either score is non-empty, the stage
     * type is Scheduled, or the stage is Finished. For example, empty scores on an unfinished,
     * unscheduled event give GONE and false, so the caller skips filling.
     */
    private boolean fillResultRootViewVisibility(
            String homeResult, String awayResult, int stageType, int stageId, View resultRoot
    ) {
        if (resultRoot == null) {
            return true;
        }
        boolean showResult = !resultIsEmpty(homeResult)
                || !resultIsEmpty(awayResult)
                || stageType == EventStageType.Scheduled.getId()
                || stageId == EventStage.Finished.getId();
        int visibility = showResult ? View.VISIBLE : View.GONE;
        resultRoot.setVisibility(visibility);
        return visibility == View.VISIBLE;
    }

    private void setNames(Context context, EventViewHolder holder, WinnerModel winnerModel, String homeName, String awayName) {
        // Null names become empty strings, so a recycled row never keeps the previous event's
        // names.
        holder.homeName.setText(homeName == null ? "" : homeName);
        holder.awayName.setText(awayName == null ? "" : awayName);
        this.highlight(context, holder, winnerModel);
    }

    public void fillEventViewHolder(Context context, EventViewHolder holder, EventModel eventModel, boolean withoutCountry) {
        fillCurrentResult(context, holder, eventModel);
        // withoutCountry chooses between the names with and without country; the winner model is
        // built from the same event model either way.
        setNames(context, holder, winnerModelFactory.createFromEventModel(eventModel), withoutCountry ? eventModel.homeParticipantNameWithoutCountry : eventModel.homeName, withoutCountry ? eventModel.awayParticipantNameWithoutCountry : eventModel.awayName);
    }

    private void fillCurrentResult(Context context, EventViewHolder holder, EventModel eventModel) {
        // The result filler is resolved from the event's sport id on every call, so each sport's
        // configuration decides how scores are written.
        EventResultFillerResolver eventResultFillerDetailFactory = Dependency
                .getForConfig(DependencyConfig.forSport(Sports.getById(eventModel.sportId)))
                .getEventResultFillerResolver();
        // Duel holders skip the visibility check and always get the detail filler; every other
        // holder uses the list filler, and only when the result root ends up visible.
        if (holder instanceof DuelViewHolder) {
            eventResultFillerDetailFactory.getForDetail().fillHolder(context, holder, eventModel.resultsModel);
        } else {
            if (fillResultRootViewVisibility(
                    eventModel.getHomeResult(EventResultType.CURRENT),
                    eventModel.getAwayResult(EventResultType.CURRENT),
                    eventModel.stageType,
                    eventModel.stage,
                    holder.resultRoot
            )) {
                eventResultFillerDetailFactory.getForList().fillHolder(context, holder, eventModel.resultsModel);
            }
        }
    }

    public void fillEventViewHolder(Context context, EventViewHolder holder, EventH2HViewFiller.RowDataModel rowDataModel) {
        fillCurrentResult(holder, rowDataModel);
        setNames(context, holder, winnerModelFactory.createFromRowDataModel(rowDataModel), rowDataModel.getHomeParticipantName(), rowDataModel.getAwayParticipantName());
    }

    /**
     * Wires the filler with a new default highlight filler and a new winner model factory.
     */
    public static EventViewFiller createForEventList() {
        return new EventViewFiller(
                new EventWinnerHighlightFiller(),
                new WinnerModelFactory()
        );
    }

    /**
     * Wraps only the two name views in a new ParticipantsViewHolder on each call, so the highlight
     * filler styles just those views.
     */
    private void highlight(Context context, EventViewHolder holder, WinnerModel winnerModel) {
        this.highlightFiller.fillHolder(
                context,
                new EventWinnerHighlightFiller.ParticipantsViewHolder(holder.homeName, holder.awayName),
                winnerModel
        );
    }

    /**
     * Only null and "" count as empty; a blank string such as " " still shows the result.
     */
    private boolean resultIsEmpty(String result) {
        return result == null || result.equals("");
    }
}
