/*
 * Fills one missing-players row by running the same side routine twice, home then away, each time
 * with that side's player and its name, flag and reason views. The navigator is the only field,
 * shared by every row this filler fills.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.scratch.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailScratchPlayerRowBinding;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigator;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.lineup.scratch.Player;

/**
 * Fills a missing-players row: for each side the player's name (opening the player's page through
 * the navigator), the country flag and the absence reason. A side without a player is left blank.
 */
public class PlayersRowHolderFiller implements ViewHolderFiller<FragmentEventDetailScratchPlayerRowBinding, PlayersRowModel<Player>> {

    private final PlayerPageNavigator navigator;

    public PlayersRowHolderFiller(PlayerPageNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void fillHolder(Context context, FragmentEventDetailScratchPlayerRowBinding holder, PlayersRowModel<Player> model) {
        fillSide(model.getHomePlayer(), holder.scratchPlayerHome, holder.homeFlag, holder.homeAbsenceReason);
        fillSide(model.getAwayPlayer(), holder.scratchPlayerAway, holder.awayFlag, holder.awayAbsenceReason);
    }

    /**
     * Each branch writes the name text, the name's navigator, the flag and the reason, so a row
     * filled again keeps nothing from an earlier player. An empty side sets the flag to INVISIBLE,
     * which keeps its space in the layout, unlike GONE.
     */
    private void fillSide(Player player, TextView name, ImageView flag, TextView absenceReason) {
        if (player == null) {
            name.setText("");
            navigator.fillView(null, name);
            flag.setVisibility(View.INVISIBLE);
            absenceReason.setText("");
            return;
        }
        // A null name or absence reason is shown as empty text.
        name.setText(player.getName() == null ? "" : player.getName());
        navigator.fillView(player.getId(), name);
        flag.setImageResource(CountryFlagResolverImpl.INSTANCE.resolve(player.getCountryId()));
        // Needed because an earlier empty side may have left the flag invisible.
        flag.setVisibility(View.VISIBLE);
        absenceReason.setText(player.getAbsenceReason() == null ? "" : player.getAbsenceReason());
    }
}
