/*
 * Live-betting bet button: it inflates its own layout into itself and tags clicks with the live
 * betting strip origin, which the base getUrl uses when no origin is given.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import eu.ralravik.RalraVik_cz.R;

public class BetLiveButton extends AbstractBetButton {

    public BetLiveButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BetLiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BetLiveButton(Context context) {
        super(context);
    }

    @Override
    protected BookmakerClickOrigin getOrigin() {
        return BookmakerClickOrigin.ANDROID_LIVE_BETTING_STRIP;
    }

    @Override
    protected void initLayout(LayoutInflater inflater) {
        // Attaching to this view makes the layout's root the first child, which is the view that
        // receives the click listener.
        inflater.inflate(R.layout.odds_button_bet_bet_custom_layout, this, true);
    }
}
