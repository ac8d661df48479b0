/*
 * Fills one result row of a column-based (non-duel) event detail. The row shows the stage name, a
 * rank or finish text, and a configurable list of value columns. Each entry of types decides which
 * stage data field, or which combination of fields, goes into the matching column, and sets that
 * column's width. Columns beyond types are hidden. A finish code read from data field 8 decides
 * whether the time and gap columns show values or are cleared. Finally, the row's click behaviour
 * is delegated to the race-stage click filler.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.summary.ColumnsStageModel;
import eu.ralravik.RalraVik_cz.view.event.summary.RaceStageClickListenerFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class ColumnsDetailFiller implements ViewHolderFiller<ColumnsDetailHolder, ColumnsStageModel> {

    /**
     * The order matches holder.getColumns(). Its length must not exceed the number of holder
     * columns, or indexing in fillHolder fails.
     */
    private ColumnsDetailType[] types;

    private final RaceStageClickListenerFiller fillerStageClick;

    public ColumnsDetailFiller(ColumnsDetailType[] types,
                               RaceStageClickListenerFiller fillerStageClick) {
        this.types = types;
        this.fillerStageClick = fillerStageClick;

    }

    /**
     * Shows a gap only when the finish code is -1 (none) or 280. For other codes the column is set
     * to "". If field 20 parses above zero it means laps behind: for example "2" gives "+2"
     * followed by the translated short lap word. Otherwise the gap comes from field 6.
     */
    private void fillColumnTypeGap(TextView column, ColumnsStageModel stage, int finishedId) {
        if(finishedId == -1 || finishedId == 280){
            int status = NumberUtils.parseIntSafe(stage.getData(20));
            String gap;
            if(status > 0){
                gap = "+"+status+" "+Translate.INSTANCE.get(R.string.PHP_TRANS_WINTER_SPORTS_LAP_SHORT);
            } else{
                gap = stage.getData(6);
            }
            fillColumnText(column, gap);
        } else{
            fillColumnText(column, "");
        }
    }

    /**
     * Combines shooting field 9 with field 10. For example "1" and "2" give "1+2". If field 9 is
     * empty, field 10 is shown alone, and if field 10 is empty, field 9 is shown alone.
     */
    private void fillColumnTypeShootingBiathlon(TextView column, ColumnsStageModel stage) {
        String data = stage.getData(9);
        String shootout = stage.getData(10);

        if(data == null || data.isEmpty()){
            data = shootout;
        } else if(shootout != null && !shootout.isEmpty()){
            data += "+"+shootout;
        }
        fillColumnText(column,data);
    }

    /**
     * Field 3 is preferred, and field 4 is used only when field 3 is null or empty.
     */
    private void fillColumnTypeSkiJump(TextView column, ColumnsStageModel stage) {
        String data = stage.getData(3);
        if(data == null || data.isEmpty()){
            data = stage.getData(4);
        }

        fillColumnText(column, data);
    }

    /**
     * Uses the same finish-code gate as the gap column. Other codes leave time as "", which clears
     * the column. If field 5 has no time and the stage is live with a distance, it shows the
     * distance plus the translated kilometre unit, for example "12.5" becomes "12.5" followed by
     * the unit.
     */
    private void fillColumnTypeTime(TextView column, ColumnsStageModel stage, int finishedId) {
        String time = "";
        if(finishedId == -1 || finishedId == 280){
            time = stage.getData(5);
            String distance = stage.getDistance();
            if(time == null || time.isEmpty()){
                time = "";
                if(stage.isLive() && distance != null && !distance.isEmpty()){
                    time = distance+" "+Translate.INSTANCE.get(R.string.PHP_TRANS_CYCLING_KM);
                }
            }
        }
        fillColumnText(column, time);

    }

    /**
     * Returns the highlight color only while the stage is live and has no status text in field 19.
     * In every other case it returns the caller's default resource.
     */
    protected int getColor(Context c, ColumnsStageModel stage, int defaultColor){
        final String leaderboardStatus = stage.getData(19);

        if(stage.isLive() && (leaderboardStatus == null || leaderboardStatus.isEmpty())){
            return ContextCompat.getColor(c,R.color.fs_primary);
        } else {
            return ContextCompat.getColor(c, defaultColor);
        }
    }
    /**
     * Steps run in this order: stage name, rank or finish text, rank color, value columns, and
     * hiding of unused columns. The click listener is set last.
     */
    @Override
    public void fillHolder(Context context, ColumnsDetailHolder holder, ColumnsStageModel stage) {
        holder.stageName.setText(stage.getStageName());
        String finished = stage.getData(19);
        // An unparsable or missing field 8 gives -1.
        int finishedId = NumberUtils.parseIntSafe(stage.getData(8), -1);
        // With no numeric code but some finish text, the code becomes 0. That falls outside the
        // -1/280 gate, so the time and gap columns are cleared.
        if(finishedId == -1 && finished != null && !finished.isEmpty()){
            finishedId = 0;

        }
        // The rank is shown when there is no finish text or the code is 280. Otherwise the finish
        // text replaces the rank. A null rank leaves the view's current text unchanged, and an
        // empty rank clears it.
        if(finished == null || finished.isEmpty() || finishedId == 280){
            String rank = stage.getData(1);
            if(rank!=null){
                if(rank.isEmpty()){
                    holder.rank.setText("");
                }
                else{
                    Resources res = context.getResources();
                    String rankText = res.getString(R.string.rank_format, rank);
                    holder.rank.setText(rankText);
                }
            }
        } else {
            holder.rank.setText(finished);
        }

        int color = getColor(context, stage, R.color.textColorPrimary);

        holder.rank.setTextColor(color);

        // The same color variable is reused, now with the secondary default, for every value
        // column below.
        color = getColor(context, stage, R.color.textColorSecondary);

        AppCompatTextView[] columns = holder.getColumns();
        int i = 0;
        // i is declared outside the loop so that after the loop it marks the first unused column
        // for the hiding loop.
        for(i=0; i<types.length; i++){
            AppCompatTextView column = columns[i];
            if(column != null){

                switch(types[i]){
                    case TIME:
                        fillColumnTypeTime(column, stage, finishedId);
                        break;
                    case GAP:
                        fillColumnTypeGap(column, stage, finishedId);
                        break;
                    case LENGTH_SKI_JUMP:
                        fillColumnTypeSkiJump(column, stage);
                        break;
                    case COUNT_SKI_JUMP:
                        fillColumnText(column, stage.getData(21));
                        break;
                    case POINTS:
                        fillColumnText(column, stage.getData(2));
                        break;
                    case SHOOTING_BIATHLON:
                        fillColumnTypeShootingBiathlon(column, stage);
                        break;
                }
                // Each shown column gets its type's width and is made visible again, because it
                // may have been hidden by an earlier bind.
                column.setTextColor(color);
                ViewGroup.LayoutParams lp = column.getLayoutParams();
                lp.width = types[i].getWidth();
                column.setLayoutParams(lp);
                column.setVisibility(View.VISIBLE);
            }
        }

        // Hides the columns past types.length so that values from a previous bind are not left
        // showing.
        for(int j=i; j< columns.length; j++){
            View column = columns[j];
            if(column != null){
                column.setVisibility(View.GONE);
            }
        }

        fillerStageClick.fillHolder(context, holder.layoutStageRow, stage.getRaceStageClickListenerModel());
    }

    /**
     * A null text leaves the view's current text in place, while an empty string clears it.
     */
    protected void fillColumnText(TextView column, String text){
        if(text != null){
            column.setText(text);
        }


    }
}
