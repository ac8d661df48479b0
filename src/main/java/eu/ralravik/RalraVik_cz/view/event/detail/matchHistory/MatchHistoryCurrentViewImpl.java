/*
 * Fills the current game row of the match history: the marker for who is serving and the current
 * game label. The sport and its service icon are resolved once in the constructor. setViewHolder
 * must run before fillService or fillCurrentGameText, because both read the holder. After recycle
 * the holder is null, so fills must wait for the next setViewHolder.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.view.View;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.multiplatform.config.ConfigResolver;
import eu.ralravik.multiplatform.config.Settings;
import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryCurrentView;

public class MatchHistoryCurrentViewImpl implements MatchHistoryCurrentView {

    private MatchHistoryCurrentViewHolder viewHolder;
    private final String textCurrent;
    private final int serviceIconResource;

    /**
     * Sports.getById and the duel settings are read once here, so a new sport needs a new
     * instance.
     */
    public MatchHistoryCurrentViewImpl(int sportId) {
        Sport sport = Sports.getById(sportId);
        serviceIconResource = ConfigResolver.INSTANCE.forSettings(Settings.Companion.getForDuel(sportId)).getResources()
                .getIncidents().getServiceIcon();
        textCurrent = sport.getTrans(39);
    }


    /**
     * Hidden views are made INVISIBLE, not GONE, so they keep their layout space. HOME shows only
     * the home view and AWAY only the away view. Any other value, null included, hides both.
     */
    private void setHomeAwayViewVisibility(View homeView, View awayView, ParticipantType participantType) {
        if (participantType == ParticipantType.HOME) {
            homeView.setVisibility(View.VISIBLE);
            awayView.setVisibility(View.INVISIBLE);
        } else if (participantType == ParticipantType.AWAY) {
            homeView.setVisibility(View.INVISIBLE);
            awayView.setVisibility(View.VISIBLE);
        } else {
            homeView.setVisibility(View.INVISIBLE);
            awayView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void fillService(ParticipantType service) {
        setHomeAwayViewVisibility(viewHolder.imageHomeService, viewHolder.imageAwayService, service);
    }

    public void setViewHolder(MatchHistoryCurrentViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        // The icon is set on both service views at attach time. fillService then only toggles
        // which one is visible.
        viewHolder.imageHomeService.setBackgroundResource(serviceIconResource);
        viewHolder.imageAwayService.setBackgroundResource(serviceIconResource);
    }

    public void recycle() {
        this.viewHolder = null;
    }

    @Override
    public void fillCurrentGameText() {
        viewHolder.textCurrent.setText(textCurrent);
    }
}
