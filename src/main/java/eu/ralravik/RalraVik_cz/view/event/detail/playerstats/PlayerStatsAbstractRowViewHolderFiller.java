/*
 * Fills one player-statistics row, column by column: each TextView in the holder takes the value,
 * optional width and alignment found at the same index in the row model. TextViews beyond the
 * model's value count are hidden. Widths are converted through IntExtKt.getDpToPx and cached per
 * size for this filler instance.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.playerstats;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.EventPlayerStatisticsModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.core.ui.extensions.IntExtKt;

import java.util.HashMap;
import java.util.Map;

public class PlayerStatsAbstractRowViewHolderFiller<M extends EventPlayerStatisticsModel.AbstractRow> implements ViewHolderFiller<PlayerStatsAbstractRowViewHolder, M> {
    /**
     * Maps a size from the model to its converted width. It lives as long as this filler, so each
     * distinct size is converted once across all rows it fills.
     */
    private Map<Integer, Integer> columnSizeCache = new HashMap<>();


    @Override
    public void fillHolder(Context context, PlayerStatsAbstractRowViewHolder holder, EventPlayerStatisticsModel.AbstractRow rowModel) {
        int position = 0;

        for(TextView value : holder.values) {
            // Index matching: a row with 3 values and a holder with 5 TextViews shows the first 3
            // and hides the last 2.
            if(rowModel.values.length > position) {
                value.setVisibility(View.VISIBLE);
                value.setText(rowModel.values[position]);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)value.getLayoutParams();

                // A missing size or a size of -1 leaves the layout's existing width. For sizes
                // {40, -1}, column 0 gets the cached width for 40 and column 1 keeps its width.
                if(rowModel.sizes.length > position && rowModel.sizes[position] != -1) {

                    if(!columnSizeCache.containsKey(rowModel.sizes[position])) {
                        columnSizeCache.put(rowModel.sizes[position], IntExtKt.getDpToPx(rowModel.sizes[position]));
                    }

                    layoutParams.width = columnSizeCache.get(rowModel.sizes[position]);
                }

                // Params are set back even when the width is unchanged, since the same object was
                // read from the view.
                value.setLayoutParams(layoutParams);

                // Alignment 2 means right and 1 means left; any other code, or no entry at that
                // index, centres the text.
                if(rowModel.aligments.length > position && rowModel.aligments[position] == 2) {
                    value.setGravity(Gravity.RIGHT);
                } else if(rowModel.aligments.length > position && rowModel.aligments[position] == 1) {
                    value.setGravity(Gravity.LEFT);
                } else {
                    value.setGravity(Gravity.CENTER);
                }

            } else {
                // GONE, unlike INVISIBLE, frees the hidden column's space in the LinearLayout.
                value.setVisibility(View.GONE);
            }

            position++;
        }
    }
}
