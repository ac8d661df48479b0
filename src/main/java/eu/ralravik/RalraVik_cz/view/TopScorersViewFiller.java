/*
 * Turns TopScorersModel data into the rows of a list adapter. Each method reuses the convert view
 * only when its tag already holds the binding of that row kind; otherwise it inflates the layout
 * and stores the new binding in the root's tag. The header maps up to six column labels onto fixed
 * text views, and the player row copies its fields and then hands the root to PlayerPageNavigator.
 * Both methods are static and keep no state between calls.
 */
package eu.ralravik.RalraVik_cz.view;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.TopScorersModel;
import eu.ralravik.RalraVik_cz.databinding.TopscorersHeaderRowLayoutBinding;
import eu.ralravik.RalraVik_cz.databinding.TopscorersPlayerRowLayoutBinding;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigator;

/**
 * Rows of the top scorers table: the column heads, and one row per player (rank, photo, flag,
 * name, team, goals, assists, points). Players of the team the page is about are shown in bold; a
 * row opens the player's page where the sport has player pages.
 */
public final class TopScorersViewFiller {

    private TopScorersViewFiller() {
    }

    /**
     * Only the first six labels can show; any extra entries in the header are ignored.
     */
    public static View fillHeaderView(LayoutInflater inflater, View convertView, ViewGroup parent, TopScorersModel.Header header) {
        TopscorersHeaderRowLayoutBinding binding;
        if (convertView != null && convertView.getTag() instanceof TopscorersHeaderRowLayoutBinding) {
            binding = (TopscorersHeaderRowLayoutBinding) convertView.getTag();
        } else {
            binding = TopscorersHeaderRowLayoutBinding.inflate(inflater, parent, false);
            binding.getRoot().setTag(binding);
        }
        TextView[] labels = new TextView[]{binding.columnLabel0, binding.columnLabel1, binding.columnLabel2,
                binding.columnLabel3, binding.columnLabel4, binding.columnLabel5};
        // A null label array counts as empty, so all six columns are hidden instead of throwing.
        String[] columnLabels = header.columnLabels != null ? header.columnLabels : new String[0];
        // Example: three labels make columns 0 to 2 visible and clear and hide columns 3 to 5.
        // Clearing is needed because a reused header may still hold a longer header's labels.
        for (int i = 0; i < labels.length; i++) {
            if (i < columnLabels.length) {
                labels[i].setText(columnLabels[i]);
                labels[i].setVisibility(View.VISIBLE);
            } else {
                labels[i].setText("");
                labels[i].setVisibility(View.GONE);
            }
        }
        return binding.getRoot();
    }

    public static View fillPlayerRowView(LayoutInflater inflater, View convertView, ViewGroup parent,
                                         TopScorersModel.PlayerRow row, PlayerPageNavigator playerPageNavigator,
                                         String teamIdActive) {
        TopscorersPlayerRowLayoutBinding binding;
        if (convertView != null && convertView.getTag() instanceof TopscorersPlayerRowLayoutBinding) {
            binding = (TopscorersPlayerRowLayoutBinding) convertView.getTag();
        } else {
            binding = TopscorersPlayerRowLayoutBinding.inflate(inflater, parent, false);
            binding.getRoot().setTag(binding);
        }
        // A rank of 0 or less shows a blank cell; rank 3 shows "3.".
        binding.rank.setText(row.rank > 0 ? row.rank + "." : "");
        binding.playerIcon.setImageName(row.image);
        binding.playerCountryFlag.setImageResource(CountryFlagResolverImpl.INSTANCE.resolve(row.country));
        binding.playerName.setText(row.name);
        binding.teamName.setText(row.teamName);
        binding.playerGoals.setText(row.goals);
        binding.playerAsisst.setText(row.assists);
        binding.playerPoints.setText(row.points);

        // A null teamIdActive never matches. The typeface is set in both cases because a recycled
        // row may still be bold from another player.
        boolean ofActiveTeam = teamIdActive != null && teamIdActive.equals(row.teamId);
        Typeface typeface = ofActiveTeam ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        binding.playerName.setTypeface(typeface);
        binding.teamName.setTypeface(typeface);

        // This runs on every fill, reused views included, so whatever the navigator attaches
        // follows this row's player id.
        playerPageNavigator.fillView(row.id, binding.getRoot());
        return binding.getRoot();
    }
}
