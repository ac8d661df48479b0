/*
 * Base for bookmaker link buttons: each subclass inflates its own layout and names its click
 * origin, while this class holds the bookmaker model and builds the outgoing URI. Every
 * constructor runs init, which calls the subclass's initLayout before the subclass's own field
 * initializers have run. getUrl records a CLICK_ODD analytics event, then asks the URI factory for
 * a link built from the model's bookmaker and sport ids plus the origin.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

public abstract class AbstractBetButton extends RelativeLayout {
    private final BookmakerUriFactory urlGeneratorBookmakers = new BookmakerUriFactory();
    /**
     * Null until setModel is called, and getUrl will not build a link while it is null.
     */
    private Model m;

    public AbstractBetButton(Context context) {
        super(context);
        init();
    }

    public AbstractBetButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbstractBetButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        initLayout(inflater);
    }

    protected Model getModel() {
        return m;
    }

    protected abstract BookmakerClickOrigin getOrigin();

    /**
     * A null model is logged to the crash reporter and yields null; a null origin falls back to
     * the subclass's getOrigin.
     */
    public Uri getUrl(BookmakerClickOrigin origin) {
        if (m == null) {
            Kocka.logToCrashlytics(Level.ERROR, manager -> manager.log("Cannot build url. Model is null!"));
            return null;
        }
        if (origin == null) {
            origin = getOrigin();
        }
        final int bookmakerId = getModel().getBookmakerId();
        final int sportId = getModel().sportId();
        AnalyticsProvider.getInstance()
                .setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
                .setEventParameter(AnalyticsEvent.Key.URL, origin.getFrom())
                .setEventParameter(AnalyticsEvent.Key.BOOKMAKER_ID, bookmakerId)
                .setEventParameter(AnalyticsEvent.Key.PROJECT_ID, Config.INSTANCE.getProject().getId())
                .setEventParameter(AnalyticsEvent.Key.GEO_IP, Config.INSTANCE.getApp().getGeoIp())
                .trackEvent(AnalyticsEvent.Type.CLICK_ODD)
        ;
        return urlGeneratorBookmakers.create(bookmakerId, sportId, origin);
    }

    protected abstract void initLayout(LayoutInflater inflater);

    /**
     * Routes the listener to the first child instead of this container; in the shown subclasses
     * that child is the inflated layout's root. With no child the call does nothing.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        View v = getChildAt(0);
        if (v != null) {
            v.setOnClickListener(l);
        }
    }

    public void setModel(Model m) {
        this.m = m;
    }

    public interface Model {

        int getBookmakerId();

        String getEventId();
        String getEventNoDuelId();

        boolean isEventDuel();

        boolean useBetslip();

        int getEventStageType();

        int getEventStartTime();

        int sportId();

    }

}
