package eu.ralravik.RalraVik_cz.view.event.detail.playerstats;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Views of a player statistics row: its value columns, the TextView children of the row layout in
 * layout order (column i shows value i).
 */
public class PlayerStatsAbstractRowViewHolder {
    public final List<TextView> values = new ArrayList<>();

    public PlayerStatsAbstractRowViewHolder(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) view;
            for (int i = 0; i < row.getChildCount(); i++) {
                View child = row.getChildAt(i);
                if (child instanceof TextView) {
                    values.add((TextView) child);
                }
            }
        }
    }
}
