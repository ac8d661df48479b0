/*
 * Fills one squad row from a Player: text views from its name and shirt number, images from
 * resolvers for its flag and jersey, and then hands the row's root to the navigator filler.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.content.Context;

import eu.ralravik.RalraVik_cz.databinding.FragmentEventParticipantPageSquadRowBinding;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.PlayerJerseyResolver;
import eu.ralravik.RalraVik_cz.view.navigation.NavigatorViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.lineup.PlayerType;
import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.sharedlib.participant.page.squad.Player;

/**
 * A squad row: the player's jersey (the team's own jersey, the goalkeeper's for goalkeepers) with
 * the shirt number, the flag and the name. Tapping the row opens the player's page.
 */
public class SquadPlayerHolderFiller implements ViewHolderFiller<FragmentEventParticipantPageSquadRowBinding, Player> {
    /**
     * Given the row's root view and the player, so it sets up the whole row for that player.
     */
    private final NavigatorViewHolderFiller<Player> playerPageNavigator;
    private final PlayerJerseyResolver playerJerseyResolver;

    public SquadPlayerHolderFiller(NavigatorViewHolderFiller<Player> playerPageNavigator, PlayerJerseyResolver playerJerseyResolver) {
        this.playerPageNavigator = playerPageNavigator;
        this.playerJerseyResolver = playerJerseyResolver;
    }

    @Override
    public void fillHolder(Context context, FragmentEventParticipantPageSquadRowBinding holder, Player player) {
        holder.playerName.setText(player.getName());
        holder.playerNumber.setText(player.getJerseyNumber());
        // The flag id is mapped to a drawable resource through the shared resolver singleton.
        holder.playerFlag.setImageResource(CountryFlagResolverImpl.INSTANCE.resolve(player.getFlagId()));
        // Team.HOME is passed for every player; only the player type, looked up from its type id,
        // changes which jersey resolves.
        holder.jerseyImage.setImageResource(playerJerseyResolver.getJerseyFor(Team.HOME, PlayerType.Companion.getById(player.getTypeId())));
        playerPageNavigator.fillHolder(context, holder.getRoot(), player);
    }
}
