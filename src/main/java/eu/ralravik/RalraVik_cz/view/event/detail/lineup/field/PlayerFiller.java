/*
 * Binds one player view on the lineup field. Visibility is set on both paths, so a view filled
 * earlier as a placeholder or as a player shows correctly. For real players, the number colour and
 * the jersey depend on team and type, and the incidents filler and the player page navigator fill
 * their parts.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.databinding.PlayerViewLayoutBinding;
import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigator;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.lineup.Incident;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.PlayerType;
import eu.ralravik.javalib.data.event.lineup.Team;

import java.util.List;

/**
 * Fills one player on the lineup field: short name, jersey number on the jersey, incident icons and
 * the click to the player's page. An empty placeholder keeps its space but shows nothing.
 */
public class PlayerFiller implements ViewHolderFiller<PlayerViewLayoutBinding, Player> {

    private final PlayerJerseyResolver playerJerseyResolver;
    private final ViewHolderFiller<TextView, List<Incident>> incidentsFiller;
    private final PlayerPageNavigator playerPageNavigator;

    public PlayerFiller(PlayerJerseyResolver playerJerseyResolver,
                        ViewHolderFiller<TextView, List<Incident>> incidentsFiller,
                        PlayerPageNavigator playerPageNavigator) {
        this.playerJerseyResolver = playerJerseyResolver;
        this.incidentsFiller = incidentsFiller;
        this.playerPageNavigator = playerPageNavigator;
    }

    @Override
    public void fillHolder(Context context, PlayerViewLayoutBinding holder, Player model) {
        // INVISIBLE keeps the slot's size, so the grid spacing holds; the name is also GONE, and
        // nothing else is changed.
        if (model.getType() == PlayerType.EMPTY_PLACEHOLDER) {
            holder.getRoot().setVisibility(View.INVISIBLE);
            holder.playerName.setVisibility(View.GONE);
            return;
        }
        holder.getRoot().setVisibility(View.VISIBLE);
        holder.playerName.setVisibility(View.VISIBLE);

        // A null short name leaves whatever text the view already had.
        if (model.getShortName() != null) {
            holder.playerName.setText(model.getShortName());
        }
        // A player with MISSING_NUMBER gets an empty number instead of that value printed.
        holder.playerNumber.setText(model.getNumber() == Player.MISSING_NUMBER ? "" : String.valueOf(model.getNumber()));
        // Only home outfield players get the home number colour; goalkeepers and away players share
        // the other one.
        int numberColor = model.getTeam() == Team.HOME && model.getType() != PlayerType.GOALKEEPER
                ? R.color.home_jersey_number : R.color.fs_support_5_light;
        holder.playerNumber.setTextColor(ContextCompat.getColor(context, numberColor));

        // Without a resolver, the id is 0, and setImageResource(0) clears the jersey image; a home
        // goalkeeper gets the goalkeeper jersey.
        int jersey = playerJerseyResolver == null ? 0 : playerJerseyResolver.getJerseyFor(model.getTeam(), model.getType());
        holder.jerseyImage.setImageResource(jersey);

        incidentsFiller.fillHolder(context, holder.incidents, model.getIncidents());
        // The navigator gets the player's id to set up the click on the whole view.
        playerPageNavigator.fillView(model.getId(), holder.getRoot());
    }
}
