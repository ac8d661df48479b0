/*
 * An odds bet button that finds its bet-type and odds views by fixed ids, writes odds text
 * straight through setText and ignores odd changes. The click origin it reports depends on whether
 * setEventHasStarted(true) was called.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;

public class StaticOddsBetButton extends AbstractOddsBetButton {
    public StaticOddsBetButton(final Context context) {
        super(context);
    }

    @Override
    protected boolean useBetslip() {
        // Without a bound model the button never uses the betslip.
        final AbstractBetButton.Model model = getModel();
        return model != null && model.useBetslip();
    }

    public StaticOddsBetButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public StaticOddsBetButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected TextView findOddsBetTypeView() {
        return (TextView) findViewById(R.id.odds_button_custom_layout_textview_bettype);
    }

    @Override
    protected TextView findOddsValueView() {
        return (TextView) findViewById(R.id.odds_button_custom_layout_textview_oddsValue);
    }

    @Override
    protected BookmakerClickOrigin getOrigin() {
        // Once the event has started, clicks are reported with the INVALID betslip origin.
        return eventStarted ? BookmakerClickOrigin.ANDROID_BETSLIP_INVALID : BookmakerClickOrigin.ANDROID_BETSLIP;
    }

    @Override
    protected void setOddsTextImpl(String text) {
        // Odds text goes to the button's own text through the superclass setText.
        super.setText(text);
    }

    /**
     * False until setEventHasStarted is called.
     */
    private boolean eventStarted;

    public void setEventHasStarted(boolean eventHasStarted) {
        eventStarted = eventHasStarted;
    }

    // Odd changes are ignored on this button.
    @Override
    public void setOddChange(int oddPosition) {
    }
}
