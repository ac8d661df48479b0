/*
 * Adapts a library standings updater to this app's updater lifecycle. The constructor builds that
 * updater from four parts: a request factory for the signs request, a parser that writes into the
 * given entity, an entity factory that wraps the current entity, and callbacks. Those callbacks
 * pass load-finished, refresh and restart events on to this updater's own callbacks. Start, stop,
 * pause and resume are handed straight through, and network errors reported by child updaters are
 * relayed to this updater's own error notifications.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.data.StandingsEntityWrapperImpl;
import eu.ralravik.RalraVik_cz.parser.standings.StandingsParser;
import eu.ralravik.javalib.data.StandingsEntityFactory;
import eu.ralravik.javalib.data.StandingsEntityWrapper;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.NetworkErrorCallbacks;
import eu.ralravik.javalib.net.updater.UpdaterCollection;
import eu.ralravik.javalib.net.updater.standings.StandingsUpdater;

public class StandingUpdater extends AbstractUpdater<StandingEntity> {
    /**
     * Upper bound for signsRequestCounter; once the counter exceeds it, the next sign request
     * resets it, so the counter runs 1, 2, 3, 4, 5, 1, 2 and so on.
     */
    private static final int SIGNS_FEED_AS_REPEAT_ON_FAIL_PERIOD = 4;
    /**
     * Reads the standingsEntity field each time make() runs, so the wrapper holds whichever entity
     * the field refers to at that moment.
     */
    private final StandingsEntityFactory standingsEntityFactory = new StandingsEntityFactory() {
        @Override
        public StandingsEntityWrapper make() {
            return new StandingsEntityWrapperImpl(standingsEntity);
        }
    };
    private final UpdaterCollection standingsUpdater;
    private StandingEntity standingsEntity;
    private int signsRequestCounter = 0;
    /**
     * Field initializers run before the constructor body, so this is ready when the constructor
     * passes it to the updater factory.
     */
    private final NetworkErrorCallbacks networkErrorCallbacks = new NetworkErrorCallbacks() {

        @Override
        public void notifyNetworkError(Request request, boolean immediately) {
            StandingUpdater.this.notifyNetworkError(request, immediately);
        }

        @Override
        public void notifyNetworkOk(Request request) {
            StandingUpdater.this.notifyNetworkOk(request);
        }
    };

    public StandingUpdater(final StandingEntity standingsEntity, int sportId, String lang) {
        this.standingsEntity = standingsEntity;
        Callbacks callbacks = new Callbacks<StandingsEntityWrapper>() {
            @Override
            public void onLoadFinished(StandingsEntityWrapper loaded) {
                // Uses the entity passed to the constructor, not the field, so callbacks still
                // receive it after stopImpl clears the field.
                runOnFinishedCallbacks(standingsEntity);
            }

            @Override
            public void onRefresh() {
                runOnRefreshCallbacks();
            }

            @Override
            public void onRestart() {
                runOnRestartCallbacks();
            }

            @Override
            public void onNetworkError(boolean critical) {

            }
        };
        StandingsRequestFactory standingsRequestFactory = new StandingsRequestFactory(standingsEntity) {
            @Override
            Request buildSignRequest() {

                if (signsRequestCounter > SIGNS_FEED_AS_REPEAT_ON_FAIL_PERIOD) {
                    signsRequestCounter = 0;
                }
                signsRequestCounter++;
                return StandingsRequestBuilder.makeStandingsSigns(standingEntity.getTournamentId(), standingEntity.getTournamentStageId());
            }
        };
        StandingsUpdaterFactoryImpl standingsUpdaterFactory = new StandingsUpdaterFactoryImpl(standingsRequestFactory, networkErrorCallbacks);
        standingsUpdater = new StandingsUpdater(standingsUpdaterFactory, new StandingsParser(standingsEntity, sportId, lang), standingsEntityFactory, callbacks);
    }

    @Override
    protected void onFeedReady(Response response) {
        //not implemented
    }

    @Override
    protected void resumeImpl() {
        // The counter restarts at zero on start and on resume, so its cycle begins again from 1.
        signsRequestCounter = 0;
        standingsUpdater.resume();
    }

    @Override
    protected void startImpl() {
        signsRequestCounter = 0;
        standingsUpdater.start();
    }

    @Override
    protected void stopImpl() {
        standingsUpdater.stop();
        // With the field cleared, getData returns null whatever the started state is.
        standingsEntity = null;
    }

    @Override
    protected void pauseImpl() {
        standingsUpdater.pause();
    }

    @Override
    protected StandingEntity getData() {
        // Null unless this updater is started and the wrapped updater reports its data as up to
        // date.
        return isStarted() && standingsUpdater.isUpToDate() ? standingsEntity : null;
    }

}
