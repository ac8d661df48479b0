/*
 * Wraps a standings updater for one event and reports a feed sign list once the standings load.
 * startImpl creates the inner updater from the event entity's standing entity and sport id, then
 * registers callbacks. Those callbacks mirror the inner network error state and, on each load,
 * rebuild feed signs from the current event entity. The pause and resume hooks forward straight to
 * the inner updater, which exists only after startImpl, so start must come first.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.net.updater.AbstractUpdater;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignListImpl;

import java.util.HashMap;

public class StandingsUpdater extends AbstractUpdater<FeedSignList> {

    /**
     * Null until the first load finishes; it is replaced on every later load.
     */
    private FeedSignList feedSigns;
    private AbstractUpdater<StandingEntity> updater;
    private final EventEntityProvider eventEntityProvider;
    private final FeedSignListFactory feedSignListFactory;

    public StandingsUpdater(EventEntityProvider eventEntityProvider) {
        this.eventEntityProvider = eventEntityProvider;
        feedSignListFactory = new FeedSignListFactory(this);
    }

    @Override
    protected void onFeedReady(Response response) {
    }

    @Override
    public void resumeInNetworkError() {
        super.resumeInNetworkError();
        updater.moveToResumed();
    }

    @Override
    protected void startImpl() {
        EventEntity eventEntity = eventEntityProvider.getEventEntity();
        // The event entity is read once per start and must be non-null here.
        updater = UpdaterFactory.makeAbstractStandingUpdater(eventEntity.getModel().getStandingEntity(), eventEntity.getSportId(), null);
        updater.addCallbacks(new Callbacks<StandingEntity>() {
            @Override
            public void onNetworkError(boolean shouldRetry) {
                // The error flag is set before the error callbacks run, so listeners see this
                // updater already in error.
                forceSetIsInNetworkError(true);
                runOnNetworkErrorCallbacks(shouldRetry);
            }

            @Override
            public void onLoadFinished(StandingEntity standingEntity) {
                // A finished load clears the error state set by an earlier failure.
                forceSetIsInNetworkError(false);
                feedSigns = new FeedSignListImpl(new HashMap<>());
                feedSigns = feedSignListFactory.make(eventEntityProvider.getEventEntity());
                runOnFinishedCallbacks(feedSigns);
            }

            @Override
            public void onRefresh() {

            }

            @Override
            public void onRestart() {

            }
        });
        updater.moveToStarted();
    }


    @Override
    protected void stopImpl() {
        // Guarded because stop can arrive before any start created the inner updater.
        if (updater != null) {
            updater.moveToStopped();
        }
    }

    @Override
    protected FeedSignList getData() {
        return feedSigns;
    }

    @Override
    protected void pauseImpl() {
        updater.moveToPaused();
    }

    @Override
    protected void resumeImpl() {
        updater.moveToResumed();

    }


}
