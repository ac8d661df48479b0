/*
 * Fills a score row of the match history. It sets the home and away scores with a winner color,
 * and it toggles the service icon and the service-lost label per side. The sport and its service
 * icon are resolved once per instance. setViewHolder must run before any fill, because it stores
 * the holder, reads both text colors from the given context and sets the icon and label on both
 * sides. recycle drops the holder until the next attach.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.core.ui.extensions.ContextExtKt;
import eu.ralravik.multiplatform.config.ConfigResolver;
import eu.ralravik.multiplatform.config.Settings;
import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryScoreView;

public class MatchHistoryScoreViewImpl implements MatchHistoryScoreView {

    private MatchHistoryScoreViewHolder viewHolder;
    private final Sport sport;
    private final int serviceIconResource;
    private int colorScoreHighlighted;
    private int colorScoreDefault;

    MatchHistoryScoreViewImpl(int sportId) {
        sport = Sports.getById(sportId);
        serviceIconResource = ConfigResolver.INSTANCE.forSettings(Settings.Companion.getForDuel(sportId)).getResources()
                .getIncidents().getServiceIcon();
    }

    /**
     * INVISIBLE keeps the hidden side's space in the layout. HOME shows only the home view and
     * AWAY only the away view. Any other value, null included, hides both.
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
    public void fillScore(ParticipantType participantType, String score, boolean isWinner) {
        final TextView scoreTextView;
        // Only HOME goes to the home score view. AWAY and any other value, null included, write to
        // the away score view.
        if (participantType == ParticipantType.HOME) {
            scoreTextView = viewHolder.textScoreHome;
        } else {
            scoreTextView = viewHolder.textScoreAway;
        }
        scoreTextView.setText(score);
        // Both colors come from setViewHolder, so they follow the theme of the context passed
        // there.
        scoreTextView.setTextColor(isWinner ? colorScoreHighlighted : colorScoreDefault);
    }

    @Override
    public void fillService(ParticipantType service) {
        setHomeAwayViewVisibility(viewHolder.imageServiceHome, viewHolder.imageServiceAway, service);
    }

    @Override
    public void fillServiceLost(ParticipantType serviceLost) {
        setHomeAwayViewVisibility(viewHolder.textServiceLostHome, viewHolder.textServiceLostAway, serviceLost);
    }

    public void setViewHolder(MatchHistoryScoreViewHolder viewHolder, Context context) {
        this.viewHolder = viewHolder;
        // The default color is the theme's primary text color. The highlight is a fixed color
        // resolved against the same theme.
        colorScoreDefault = ContextExtKt.getThemedAttribute(context, android.R.attr.textColorPrimary);
        colorScoreHighlighted = ResourcesCompat.getColor(context.getResources(), R.color.fs_primary, context.getTheme());

        viewHolder.imageServiceHome.setBackgroundResource(serviceIconResource);
        viewHolder.imageServiceAway.setBackgroundResource(serviceIconResource);

        // The same sport translation is put on both service-lost labels at attach time.
        // fillServiceLost then only toggles their visibility.
        String lostServiceText = sport.getTrans(9);
        viewHolder.textServiceLostHome.setText(lostServiceText);
        viewHolder.textServiceLostAway.setText(lostServiceText);
    }

    public void recycle() {
        this.viewHolder = null;
    }
}
