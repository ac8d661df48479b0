/*
 * Binds one player-career row: up to five stat columns chosen by a PlayerCareerColumnsType, a
 * season, a league or team name with its flag or logo, and an expand arrow for rows that have
 * sub-rows. The constructor fixes the column list, the display mode and the navigation flag, so
 * one filler serves every row of a list.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.databinding.FragmentPlayerCareerLayoutBinding;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerRowModel;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;

import java.util.List;

public class PlayerCareerFiller implements ViewHolderFiller<FragmentPlayerCareerLayoutBinding, PlayerCareerRowModel> {

    private static final int ROTATION_UP = 180;
    private static final int ROTATION_DOWN = 0;

    private final boolean showLeague;
    private final List<PlayerCareerColumnsType.Columns> columnsList;
    private final boolean careerNavigationEnabled;

    public PlayerCareerFiller(boolean showLeague, PlayerCareerColumnsType columnsType, boolean careerNavigationEnabled) {
        this.showLeague = showLeague;
        this.columnsList = columnsType.getColumnsList();
        this.careerNavigationEnabled = careerNavigationEnabled;
    }

    @Override
    public void fillHolder(Context context, FragmentPlayerCareerLayoutBinding holder, PlayerCareerRowModel model) {
        PlayerStatsData stats = model.getStats();
        TextView[] columns = new TextView[]{
                holder.playerCareerColumn1, holder.playerCareerColumn2,
                holder.playerCareerColumn3, holder.playerCareerColumn4, holder.playerCareerColumn5
        };

        // Rows that can be navigated get the selectable list background, and other rows get a
        // transparent one; both branches set it, so a reused view never keeps the previous row's
        // background.
        if (careerNavigationEnabled) {
            holder.getRoot().setBackgroundResource(R.drawable.bg_list_selector);
        } else {
            holder.getRoot().setBackgroundResource(android.R.color.transparent);
        }
        // The layout has only five column views, so extra entries are ignored. Only the fifth
        // column is shown or hidden: with four entries, column5 is GONE and the loop fills columns
        // 1 to 4.
        int columnsCount = Math.min(columnsList.size(), 5);

        if (columnsCount == 5) {
            holder.playerCareerColumn5.setVisibility(View.VISIBLE);
        } else {
            holder.playerCareerColumn5.setVisibility(View.GONE);
        }

        for (int i = 0; i < columnsCount; i++) {
            columns[i].setText(stats.getData(columnsList.get(i).getDataType()));
        }

        // A sub-row shows an empty season and its league name in the sub-row colour, with the flag
        // cleared. A top-level row shows its season and, depending on showLeague, either the
        // league with a flag named "flag-" plus the country id or the team with its logo.
        if (model.isSubRow()) {
            holder.playerCareerSeason.setText("");
            holder.playerCareerName.setText(model.getLeagueName());
            holder.playerCareerName.setTextColor(context.getResources().getColor(R.color.career_name_sub_text_color));
            holder.playerCareerFlag.clearImage();
        } else {
            holder.playerCareerSeason.setText(model.getSeason());
            if (showLeague) {
                holder.playerCareerName.setText(model.getLeagueName());
                holder.playerCareerFlag.setImageName("flag-" + model.getLeagueCountryId());
            } else {
                holder.playerCareerName.setText(model.getTeamName());
                holder.playerCareerFlag.setImageName(model.getTeamImageId());
            }
            holder.playerCareerName.setTextColor(context.getResources().getColor(R.color.career_name_text_color));
        }

        if (model.hasSubRows()) {
            // The expand arrow is rotated 180 degrees while the row's sub-rows are open and left
            // at 0 while they are closed; rows without sub-rows hide it.
            holder.playerCareerShowMore.setRotation(model.hasSubRowsOpened() ? ROTATION_UP : ROTATION_DOWN);
            holder.playerCareerShowMore.setVisibility(View.VISIBLE);
        } else {
            holder.playerCareerShowMore.setVisibility(View.GONE);
        }
    }
}
