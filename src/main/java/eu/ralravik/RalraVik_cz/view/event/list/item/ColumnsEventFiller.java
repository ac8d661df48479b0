/*
 * Fills one row of a no-duel event list whose results sit in a configurable row of text columns,
 * such as time, gap, points, jump lengths, shots or rides. fillHolder first delegates the shared
 * no-duel parts to the wrapped filler, then walks the `types` array and fills, sizes, colours and
 * shows one column view per type. It hides every remaining column view. Each column's text comes
 * from the numbered fields of the event's data. `isFirst` combines the row model's first flag with
 * a rank of "1" and decides when the winner style applies.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.DataType;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.RaceResults;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.EventStageType;
import eu.ralravik.sharedlib.utils.NumberUtils;

class ColumnsEventFiller implements ViewHolderFiller<ColumnsEventHolder, ColumnsEventModel> {

    /**
     * Column layout for this filler, in display order; entry i drives the column view at index i
     * of the holder.
     */
    private final ColumnsEventType[] types;
    /**
     * Fills the parts the row shares with other no-duel rows; it is called before any column is
     * touched.
     */
    private final ViewHolderFiller<NoDuelEventListViewHolder, NoDuelEventModel> noDuelEventFiller;

    ColumnsEventFiller(ViewHolderFiller<NoDuelEventListViewHolder, NoDuelEventModel> noDuelEventFiller, ColumnsEventType[] types) {
        this.noDuelEventFiller = noDuelEventFiller;
        this.types = types;
    }

    /**
     * Plain column style: the no-duel score text appearance, then the text. A null or empty string
     * leaves the column blank.
     */
    private void fillColumnText(Context context, TextView column, String data) {
        column.setTextAppearance(R.style.event_list_eventScoreNoDuel);
        column.setText(data);
    }

    /**
     * Sets the text and a colour, then applies the winner text appearance without checking rank,
     * unlike fillColumnTextBoldIfFirst.
     */
    private void fillColumnTextBold(Context context, TextView column, String data) {
        column.setText(data);
        column.setTextColor(context.getResources().getColor(R.color.event_list_no_duel_column_finished_text));
        column.setTextAppearance(R.style.event_list_eventScoreNoDuel_winner);
    }

    /**
     * Applies the plain style, then swaps in the winner appearance only when isFirst holds for
     * this row.
     */
    private void fillColumnTextBoldIfFirst(Context context, TextView column, String data, NoDuelEventModel model, ColumnsEventModel columnModel) {
        fillColumnText(context, column, data);
        if (isFirst(model, columnModel)) {
            column.setTextAppearance(R.style.event_list_eventScoreNoDuel_winner);
        }
    }

    /**
     * Picks the text of a time column. The first-placed row shows its time. When that time is null
     * or empty during a live event, it shows the race distance plus the translated km word
     * instead. Any other row shows laps behind when `lap` is positive, for example lap 2 gives "+2
     * " and the short lap word. Otherwise it shows the gap, and otherwise an empty string.
     */
    private void fillColumnTimeOrGap(Context context, TextView column, String time, String gap, int lap, NoDuelEventModel model, ColumnsEventModel columnModel, boolean isLive) {
        if (isFirst(model, columnModel)) {
            if ((time == null || time.isEmpty()) && isLive) {
                RaceResults raceResults = model.getEventModel().raceResults;
                // The distance is checked for null and empty so that a missing distance leaves the
                // empty time in place rather than producing a text like " km".
                if (raceResults != null && raceResults.getDistance() != null) {
                    String distance = raceResults.getDistance();
                    if (distance != null && !distance.isEmpty()) {
                        time = raceResults.getDistance() + " " + Translate.INSTANCE.get(R.string.PHP_TRANS_CYCLING_KM);
                    }
                }
            }
            // Goes through the bold-if-first path even though isFirst is already known to be true
            // here, so the winner appearance is applied.
            fillColumnTextBoldIfFirst(context, column, time, model, columnModel);
        } else {
            if (lap > 0) {
                fillColumnText(context, column, "+" + lap + " " + Translate.INSTANCE.get(R.string.PHP_TRANS_WINTER_SPORTS_LAP_SHORT));
            } else if (gap != null && !gap.isEmpty()) {
                fillColumnText(context, column, gap);
            } else {
                fillColumnText(context, column, "");
            }
        }
    }

    /**
     * The first-placed row shows its time. For other rows, the choice depends on data field 18 and
     * the sport code in field 8: when field 18 is "3" and the code is not 280, the gap or an empty
     * string is shown; in every other case the row's own time is shown.
     */
    private void fillColumnTimeOrGapOrTime(Context context, TextView column, String time, String gap, NoDuelEventModel model, ColumnsEventModel columnModel) {
        if (isFirst(model, columnModel)) {
            fillColumnTextBoldIfFirst(context, column, time, model, columnModel);
        } else {
            String point = model.getEventModel().data.getData(18);
            // An unparseable or missing field 8 becomes -1, which never equals 280, so such rows
            // follow the gap branch whenever field 18 is "3".
            final int eventSport = NumberUtils.parseIntSafe(model.getEventModel().data.getData(8), -1);
            if (point != null && point.equals("3") && eventSport != 280) {
                if (gap != null && !gap.isEmpty()) {
                    fillColumnText(context, column, gap);
                } else {
                    fillColumnText(context, column, "");
                }
            } else {
                fillColumnText(context, column, time);
            }
        }
    }

    /**
     * Joins the two shot counts from data fields 9 and 10. For example "1" and "2" give "1+2".
     * When the first is null or empty, the second is returned as is, which may itself be null or
     * empty. When only the second is missing, the first is returned alone.
     */
    private String getMissedShot(EventModel model) {
        final String missedShots = model.data.getData(9);
        final String missedShots2 = model.data.getData(10);
        String missedShot = missedShots;
        if (missedShots == null || missedShots.isEmpty()) {
            missedShot = missedShots2;
        } else {
            if (missedShots2 != null && !missedShots2.isEmpty()) {
                missedShot += "+" + missedShots2;
            }
        }
        return missedShot;
    }

    /**
     * Resolves `defaultColor` only when field 8 of the data is missing or unparseable (-1) or
     * equals 280. Any other value forces the info text colour, whatever default is passed in.
     */
    protected int getColor(Context context, EventModel model, int defaultColor) {
        final int eventSport = NumberUtils.parseIntSafe(model.data.getData(8), -1);
        if (eventSport == -1 || eventSport == 280) {
            return ContextCompat.getColor(context, defaultColor);
        }else return ContextCompat.getColor(context, R.color.event_list_no_duel_column_info_text);
    }

    /**
     * True only when the row model is flagged first and data field 1 is exactly the string "1"; a
     * null rank counts as not first.
     */
    protected boolean isFirst(NoDuelEventModel model, ColumnsEventModel columnModel) {
        String rank = model.getEventModel().data.getData(1);
        return columnModel.isFirst() && (rank != null && rank.equals("1"));
    }

    /**
     * Fills the whole row. The shared no-duel part comes first, then the player name and colours,
     * then each configured column, the highlight background, and finally hiding of the unused
     * columns.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void fillHolder(Context context, ColumnsEventHolder viewHolder, ColumnsEventModel model) {
        NoDuelEventModel noDuelEventModel = model.getNoDuelEventModel();
        EventModel eventModel = noDuelEventModel.getEventModel();

        // fill no duel
        noDuelEventFiller.fillHolder(context, viewHolder, noDuelEventModel);

        // fill player name
        viewHolder.playerName.setText(eventModel.homeName);

        final int eventStageTypeLive = EventStageType.Live.getId();
        // Live needs both the live stage type and an unparseable field 8, the same condition under
        // which getColor honours its default. Live rows therefore get the live colour and the
        // distance fallback in time columns.
        boolean isLive = eventModel.stageType == eventStageTypeLive && NumberUtils.parseIntSafe(eventModel.data.getData(8), -1) == -1;
        // Colour of every column except the last. The POINTS_BY_RIDES case replaces it, and
        // because the variable is not reset inside the loop, the replacement also applies to all
        // later columns.
        int gainsboroColor = ContextCompat.getColor(context, R.color.event_list_no_duel_column_info_text);
        // Colour of the last column only; it differs from defaultColor just for live rows.
        int textColor = getColor(context, eventModel, isLive ? R.color.event_list_no_duel_column_live_text : R.color.event_list_no_duel_column_finished_text);
        int defaultColor = getColor(context, eventModel, R.color.event_list_no_duel_column_finished_text);

        // set player rank and name color
        viewHolder.playerRank.setTextColor(defaultColor);
        viewHolder.playerName.setTextColor(defaultColor);


        DataType dataType = eventModel.data;
        // The holder must offer at least `types.length` column slots, otherwise columns[i] throws.
        // Null slots are skipped but still use up their type.
        AppCompatTextView[] columns = viewHolder.getColumns();
        final int len = types.length;
        int i = 0;
        // Highlighting needs both a content view whose background can change and a highlighter on
        // the event; without either, colours stay unhighlighted and the background is left alone.
        final boolean areHighlighted = viewHolder.contentView != null && eventModel.highlighter != null;
        // Set once any column is highlighted, so that the row background reflects whether at least
        // one column matched.
        boolean isHighlighting = false;
        for (; i < len; i++) {
            AppCompatTextView playerColumn = columns[i];
            if (playerColumn == null) {
                continue;
            }
            // lastType always takes the value COLUMNS_NONE at the check below, so `currentType !=
            // lastType` only excludes types that map to no highlighter type, that is, the default
            // branch.
            Highlighter.Type currentType = Highlighter.Type.COLUMNS_NONE;
            Highlighter.Type lastType = currentType;
            switch (types[i]) {
                case TIME_GAP:
                    // Laps behind, from field 20; it is parsed as an int, and only positive values
                    // change the text.
                    int lap = NumberUtils.parseIntSafe(dataType.getData(20));
                    fillColumnTimeOrGap(context, playerColumn,
                            dataType.getData(5),
                            dataType.getData(6), lap,
                            noDuelEventModel, model, isLive);
                    lastType = currentType;
                    currentType = Highlighter.Type.COLUMNS_TIME_GAP;
                    break;
                case POINTS:
                    String points = dataType.getData(2);
                    fillColumnTextBoldIfFirst(context, playerColumn, points, noDuelEventModel, model);
                    lastType = currentType;
                    currentType = Highlighter.Type.COLUMNS_POINTS;
                    break;
                case POINTS_BY_RIDES:
                    fillColumnTextBold(context, playerColumn,
                            dataType.getData(2));
                    lastType = currentType;
                    currentType = Highlighter.Type.COLUMNS_POINTS;
                    // Overrides the colour of the non-last columns for points-by-rides layouts,
                    // using the same live/finished choice as the last column.
                    gainsboroColor = isLive ? getColor(context, eventModel, R.color.event_list_no_duel_column_live_text)
                            : getColor(context, eventModel, R.color.event_list_no_duel_column_finished_text);
                    break;
                case LENGTH_SKI_JUMP_1:
                    fillColumnText(context, playerColumn, dataType.getData(3));
                    lastType = currentType;
                    currentType = Highlighter.Type.COLUMNS_JUMP1;
                    break;
                case LENGTH_SKI_JUMP_2:
                    fillColumnText(context, playerColumn, dataType.getData(4));
                    lastType = currentType;
                    currentType = Highlighter.Type.COLUMNS_JUMP2;
                    break;
                case SHOOTING_BIATHLON:
                    fillColumnText(context, playerColumn, getMissedShot(eventModel));
                    lastType = currentType;
                    currentType = Highlighter.Type.COLUMNS_SHOOTING;
                    break;
                case TIME_GAP_TIME:
                    String time = dataType.getData(5);
                    String gap = dataType.getData(6);
                    fillColumnTimeOrGapOrTime(context, playerColumn, time, gap, noDuelEventModel, model);
                    lastType = currentType;
                    currentType = Highlighter.Type.COLUMNS_TIME_GAP;
                    break;
                case COUNT_SKI_JUMP:
                    fillColumnText(context, playerColumn, dataType.getData(21));
                    lastType = currentType;
                    currentType = Highlighter.Type.COLUMNS_JUMPS_COUNT;
                    break;
                case RIDES:
                    fillColumnText(context, playerColumn, dataType.getData(22));
                    lastType = currentType;
                    currentType = Highlighter.Type.COLUMNS_POINTS;
                    break;
                default:
                    break;
            }
            int color = textColor;
            // For example, with three types, columns 0 and 1 take gainsboroColor and column 2
            // takes textColor.
            boolean isNotLastColumn = i < len - 1;
            if(isNotLastColumn){
                color = gainsboroColor;
            }
            // A highlighted column type overrides both colours and marks the row for the
            // highlighted background.
            if (areHighlighted && currentType != lastType && eventModel.highlighter.isHighlighted(currentType)){
                color = ContextCompat.getColor(context, R.color.highlighted_text);
                isHighlighting = true;
            }
            playerColumn.setTextColor(color);
            ViewGroup.LayoutParams layoutParams = playerColumn.getLayoutParams();
            // Each column is resized to its type's width on every fill, because recycled holders
            // may have served a different layout.
            layoutParams.width = types[i].getWidth();
            playerColumn.setLayoutParams(layoutParams);
            // Shown explicitly because an earlier fill of the same holder may have set this slot
            // to GONE in the hiding loop below.
            playerColumn.setVisibility(View.VISIBLE);
        }
        if (areHighlighted) {
            // The background is reset in both directions, so a recycled row does not keep an
            // earlier highlight.
            viewHolder.contentView.setBackgroundResource(isHighlighting ? R.drawable.bg_event_list_highlighted : R.drawable.bg_event_list);
        }
        //hide all not used
        for (; i < columns.length; i++) {
            // This loop continues from the index left by the column loop, so only the slots beyond
            // `types.length` are hidden.
            AppCompatTextView playerColumn = columns[i];
            if (playerColumn == null) {
                continue;
            }
            playerColumn.setVisibility(View.GONE);
        }

    }
}
