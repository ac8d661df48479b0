package eu.ralravik.RalraVik_cz.view.event.detail.lineup.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.ViewMeasureImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.team.ParticipantPageNavigator;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.lineup.Incident;
import eu.ralravik.javalib.data.event.lineup.Player;

import java.util.List;

/**
 * Fills a lineup list row: for each side the player's number and name (opening the player's page
 * through the navigator), the country flag and the incident icons. The icons stay beside the name
 * while both fit in the side's half of the row; otherwise they move to the second line. A side
 * without a player is left blank.
 */
public class PlayersRowHolderFiller implements ViewHolderFiller<PlayersRowViewHolder, PlayersRowModel<Player>> {

    private final ViewHolderFiller<TextView, List<Incident>> incidentsFiller;
    private final ViewMeasureImpl viewMeasure;
    private final ParticipantPageNavigator navigator;

    public PlayersRowHolderFiller(ViewHolderFiller<TextView, List<Incident>> incidentsFiller,
                                  ViewMeasureImpl viewMeasure,
                                  ParticipantPageNavigator navigator) {
        this.incidentsFiller = incidentsFiller;
        this.viewMeasure = viewMeasure;
        this.navigator = navigator;
    }

    @Override
    public void fillHolder(Context context, PlayersRowViewHolder holder, PlayersRowModel<Player> model) {
        int sideWidth = holder.parent.getWidth() / 2;
        fillSide(context, model.getHomePlayer(), holder.homeName, holder.homeFlag, holder.homeIncidents, holder.homeIncidentSecondRow, sideWidth);
        fillSide(context, model.getAwayPlayer(), holder.awayName, holder.awayFlag, holder.awayIncidents, holder.awayIncidentsSecondRow, sideWidth);
    }

    private void fillSide(Context context, Player player, TextView name, ImageView flag,
                          TextView incidents, TextView incidentsSecondRow, int sideWidth) {
        if (player == null) {
            name.setText("");
            navigator.fillView(null, name);
            flag.setVisibility(View.INVISIBLE);
            incidents.setText("");
            incidents.setVisibility(View.GONE);
            incidentsSecondRow.setText("");
            incidentsSecondRow.setVisibility(View.GONE);
            return;
        }

        String playerName = player.getName() == null ? "" : player.getName();
        if (player.getNumber() != Player.MISSING_NUMBER) {
            playerName = player.getNumber() + " " + playerName;
        }
        name.setText(playerName);
        navigator.fillView(player.getId(), name);

        flag.setImageResource(CountryFlagResolverImpl.INSTANCE.resolve(player.getCountryId()));
        flag.setVisibility(View.VISIBLE);

        incidentsSecondRow.setText("");
        incidentsSecondRow.setVisibility(View.GONE);
        List<Incident> playerIncidents = player.getIncidents();
        if (playerIncidents == null || playerIncidents.isEmpty()) {
            incidents.setText("");
            incidents.setVisibility(View.GONE);
            return;
        }

        incidentsFiller.fillHolder(context, incidents, playerIncidents);
        incidents.setVisibility(View.VISIBLE);

        // Before the row is laid out its width is unknown (0): the icons then stay on the first line.
        int neededWidth = viewMeasure.measureWidth(flag) + viewMeasure.measureWidth(name) + viewMeasure.measureWidth(incidents);
        if (sideWidth > 0 && neededWidth > sideWidth) {
            incidentsSecondRow.setText(incidents.getText());
            incidentsSecondRow.setVisibility(View.VISIBLE);
            incidents.setText("");
            incidents.setVisibility(View.GONE);
        }
    }
}
