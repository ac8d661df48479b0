/*
 * Writes the career table's heading row from the column set chosen at construction: fixed season
 * and team labels, then each column's heading string in list order, blanking unused cells.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.databinding.FragmentPlayerCareerHeaderLayoutBinding;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Heads of the career table: season, team and one head per stat column, laid out like the rows
 * (PlayerCareerFiller), so the fifth column shows only when there are five.
 */
public class PlayerCareerHeaderFiller implements ViewHolderFiller<FragmentPlayerCareerHeaderLayoutBinding, Void> {
    private final List<PlayerCareerColumnsType.Columns> columnsList;

    public PlayerCareerHeaderFiller(PlayerCareerColumnsType columnsType) {
        this.columnsList = columnsType.getColumnsList();
    }

    @Override
    public void fillHolder(Context context, FragmentPlayerCareerHeaderLayoutBinding holder, Void model) {
        holder.playerCareerSeason.setText(context.getString(R.string.player_career_season));
        holder.playerCareerName.setText(context.getString(R.string.player_career_team));
        TextView[] columns = new TextView[]{
                holder.playerCareerColumn1, holder.playerCareerColumn2,
                holder.playerCareerColumn3, holder.playerCareerColumn4, holder.playerCareerColumn5
        };
        // Capped at the five text views, so a longer set would show only its first five headings.
        int columnsCount = Math.min(columnsList.size(), columns.length);
        // Example: DEFAULT has five columns, so column 5 is visible; WITHOUT_CARDS has four, so it
        // is gone.
        holder.playerCareerColumn5.setVisibility(columnsCount == 5 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < columns.length; i++) {
            // Every cell is written, with empty text past the count, so a reused header never
            // keeps an older heading.
            columns[i].setText(i < columnsCount ? context.getString(columnsList.get(i).getTitleRes()) : "");
        }
    }
}
