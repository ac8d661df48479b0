/*
 * Odds button that shows a bet type label and an odds value and links to the bookmaker, optionally
 * through a betslip. initLayout lets the subclass inflate, caches the value view and installs a
 * touch guard. setOddsValue, setOddIsAvailable and setText then decide whether the button reacts
 * and whether the value is struck through. getUrl uses the base link unless a betslip is wanted,
 * in which case it builds a longer link carrying the event id, outcome, start time and stage type.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

abstract class AbstractOddsBetButton extends  AbstractBetButton implements OddsBetButton {

    private TextView oddsBetTypeView;
    private TextView oddsValueView;
    private TextView tvBetType;
    private int betType;
    private String outcome = null;
    private final BookmakerUriFactory urlGeneratorBookmakers = new BookmakerUriFactory();
    private boolean onClickEnabled = true;
    /**
     * Read at construction; when false, the touch guard consumes every touch, so clicks never
     * reach the listener.
     */
    private boolean affiliateEnabled = Config.INSTANCE.getOdds().getDetail().getAffiliateEnabled();
    protected boolean oddIsAvailable = false;
    protected boolean oddStateWasChanged = false;

    public AbstractOddsBetButton(Context context) {
        super(context);
    }

    public AbstractOddsBetButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractOddsBetButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Looked up through the subclass on first use and cached after that.
     */
    protected final TextView getOddsBetTypeView(){
        if (oddsBetTypeView == null) {
            oddsBetTypeView = findOddsBetTypeView();
        }
        return oddsBetTypeView;
    }

    protected final TextView getOddsValueView(){
        if (oddsValueView == null) {
            oddsValueView = findOddsValueView();
        }
        return oddsValueView;
    }

    protected abstract boolean useBetslip();

    @Override
    public final Uri getUrl(BookmakerClickOrigin origin) {
        AbstractBetButton.Model m = getModel();
        // A betslip link is built when the subclass asks for one or when the origin is either
        // betslip origin; otherwise the base link is used.
        final boolean useBetslip = useBetslip() || BookmakerClickOrigin.ANDROID_BETSLIP_INVALID.equals(origin) ||
                BookmakerClickOrigin.ANDROID_BETSLIP.equals(origin);
        if (!useBetslip) {
            return super.getUrl(origin);
        }
        String id = null;
        String mappingFrom = null;
        // For a duel event, the event id is the link id and no mapping id is sent. Otherwise the
        // no-duel id is the link id and the event id goes along as the mapping source.
        if (m.isEventDuel()) {
            id = m.getEventId();
        } else {
            id = m.getEventNoDuelId();
            mappingFrom = m.getEventId();
        }

        if (origin == null) {
            origin = getOrigin();
        }
        final int bookmakerId = m.getBookmakerId();
        final int sportId = m.sportId();
        AnalyticsProvider.getInstance()
                .setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
                .setEventParameter(AnalyticsEvent.Key.URL, origin.getFrom())
                .setEventParameter(AnalyticsEvent.Key.BOOKMAKER_ID, bookmakerId)
                .setEventParameter(AnalyticsEvent.Key.PROJECT_ID, Config.INSTANCE.getProject().getId())
                .setEventParameter(AnalyticsEvent.Key.GEO_IP, Config.INSTANCE.getApp().getGeoIp())
                .trackEvent(AnalyticsEvent.Type.CLICK_ODD)
        ;
        // The outcome string takes priority over the bet type, e.g. bet type 2 with no outcome
        // sends "2"; start time and stage type are sent as decimal strings.
        return urlGeneratorBookmakers.create(
                bookmakerId, sportId, origin, id, mappingFrom,
                outcome == null ? String.valueOf(betType) : outcome,
                String.valueOf(m.getEventStartTime()),
                String.valueOf(m.getEventStageType()));
    }

    protected abstract TextView findOddsBetTypeView();

    protected abstract TextView findOddsValueView();

    @Override
    public int getBetType() {
        return betType;
    }

    @Override
    public void setBetTypeText(String t) {
        tvBetType.setText(t);
    }

    @Override
    public void setOddIsAvailable(boolean isActive) {
        // Only a real change sets the flag, e.g. false to true; repeating the current value leaves
        // oddStateWasChanged as it was.
        if (isActive != oddIsAvailable) {
            oddIsAvailable = isActive;
            oddStateWasChanged = true;
        }
    }

    @Override
    public void setOddsValue(String oddsText) {
        // A value of exactly "-" turns clicks off; any other text turns them back on.
        this.onClickEnabled = !oddsText.equals("-");
        setOddsTextImpl(oddsText);
    }

    protected abstract void setOddsTextImpl(String oddsText);

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected final void initLayout(LayoutInflater inflater) {
        initLayoutImpl(inflater);

        oddsValueView = findOddsValueView();

        View v = this.getChildAt(0);
        if (v != null) {
            // consume touches while the odd is not clickable or affiliate links are disabled
            v.setOnTouchListener((view, event) -> {
                // Returning true consumes the touch. The fields are read at touch time, so later
                // setOddsValue calls take effect without reinstalling the listener.
                return !onClickEnabled || !affiliateEnabled;
            });
        }
    }

    protected void initLayoutImpl(LayoutInflater inflater) {
        inflater.inflate(R.layout.odds_button_custom_layout, this, true);
        // tvBetType is assigned only here, so setBetTypeText depends on this default layout setup.
        tvBetType = (TextView)this.findViewById(R.id.odds_button_custom_layout_textview_bettype);
    }

    @Override
    public void setBetType(int i) {
        betType = i;
    }

    @Override
    public void setOutcomeForUrl(String outcome){
        this.outcome = outcome;
    }

    @Override
    public void setBetTypeText(String text, int id) {
        setBetTypeText(text);
    }

    protected void setText(String text) {
        TextView tv = getOddsValueView();
        tv.setText(text);

        // strike through text for not active odd
        if (oddIsAvailable) {
            tv.setPaintFlags(tv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG); // erase strike-through
        } else {
            tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // strike through text
        }
    }
}
