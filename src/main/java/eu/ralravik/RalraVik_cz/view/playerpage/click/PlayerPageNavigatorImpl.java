/*
 * Makes a row view either clickable toward a player's page or plain. fillView decides for each
 * view: when the sport has player pages enabled and the player id is non-empty, it sets the
 * clickable background resource and a listener that calls open. Otherwise it sets the unclickable
 * colour and clears the listener. open queues in-app navigation on the activity task queue, and
 * the two background setters affect only views filled after they are called.
 */
package eu.ralravik.RalraVik_cz.view.playerpage.click;

import android.view.View;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.multiplatform.navigation.Destination;

public class PlayerPageNavigatorImpl implements PlayerPageNavigator {

    private final Sport sport;
    private int colorBgUnclickable;
    private int resourceBgClickable;

    public PlayerPageNavigatorImpl(Sport sport) {
        this(sport, R.drawable.bg_list_selector);
    }

    public PlayerPageNavigatorImpl(Sport sport, int resourceBgClickable) {
        this.sport = sport;
        // A colour value of 0 is fully transparent, so unclickable views get no visible background
        // until setColorBgUnclickable supplies a colour.
        this.colorBgUnclickable = 0;
        this.resourceBgClickable = resourceBgClickable;
    }

    @Override
    public boolean isEnabledForSport(Sport sport) {
        return sport != null && sport.isPlayerPageEnabled();
    }

    @Override
    public void setColorBgUnclickable(int colorRes) {
        this.colorBgUnclickable = colorRes;
    }

    @Override
    public void setResourceBgClickable(int resourceBgClickable) {
        this.resourceBgClickable = resourceBgClickable;
    }

    @Override
    public void fillView(String playerId, View view) {
        // A null sport, a sport with player pages off, or a null or empty id all take this branch.
        // Clearing the listener matters because a view filled earlier as clickable would otherwise
        // keep opening the old player's page.
        if (!isEnabledForSport(sport) || playerId == null || playerId.isEmpty()) {
            view.setBackgroundColor(this.colorBgUnclickable);
            view.setOnClickListener(null);
            return;
        }
        view.setBackgroundResource(resourceBgClickable);
        view.setOnClickListener(v -> PlayerPageNavigatorImpl.this.open(playerId));
    }

    @Override
    public void open(String playerId) {
        // The id is read when open is called, and the queued task captures that int instead of
        // touching the sport later.
        int sportId = sport.getId();
        LsFragmentActivity.ActivityTaskQueue.addTask(activity -> {
            activity.navigator.navigateWithinAppTo(
                    new Destination.PlayerPage(sportId, playerId)
            );
        });
    }
}
