/*
 * Keeps the standings for one sport up to date and relays its events. The constructor resolves the
 * sport from the holder's id, builds a StandingListEntity with its row, data-provider,
 * letter-mapping and translation helpers, and creates an updater for that sport. start() attaches
 * callbacks, starts the updater and subscribes to MyLeagues changes, and stopImpl() undoes both. A
 * MyLeagues change re-announces a finished load while the data is current.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.RalraVik_cz.MyLeagues;
import eu.ralravik.RalraVik_cz.data.event.list.league.SectionHeaderCvmFactory;
import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilderFactoryImpl;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.standings.RowFactoryImpl;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.utils.sort.CountryLetterMapper;

class StandingsListContext extends AbstractContextImpl<StandingListEntity, StandingsListContext.ContextHolder> {

    private final Sport sport;
    private final StandingListEntity standingListEntity;
    private final Updater<StandingListEntity> updater;

    /**
     * Re-announces the current standings when MyLeagues reports a change, but only while the
     * updater reports up-to-date data, so nothing is announced before the first load.
     */
    protected MyLeagues.Callbacks myLeaguesCallbacks = new MyLeagues.Callbacks() {

        @Override
        public void onChange() {
            super.onChange();
            if (isUpToDate()) {
                runOnLoadFinished();
            }
        }
    };

    StandingsListContext(ContextHolder contextHolder) {
        sport = Sports.getById(ContextHolder.getSportId(contextHolder));
        // Each context builds its own entity; the updater fills this object and getData() returns
        // it.
        standingListEntity = new StandingListEntity(new RowFactoryImpl(new SectionHeaderCvmFactory(), DelimiterFactoryImpl.INSTANCE), new DataProviderBuilderFactoryImpl(), new CountryLetterMapper(), Translate.INSTANCE);
        updater = UpdaterFactory.makeStandingListUpdater(standingListEntity, sport.getId());
    }

    @Override
    public void start() {
        updater.addCallbacks(new Callbacks<StandingListEntity>() {

            @Override
            public void onLoadFinished(StandingListEntity data) {
                runOnLoadFinished(data);
            }

            @Override
            public void onRestart() {
                runOnRestart();
            }

            @Override
            public void onNetworkError(boolean inForeground) {
                runOnNetworkError(inForeground);
            }

            // Refresh events are not relayed.
            @Override
            public void onRefresh() {

            }
        });

        updater.start();
        MyLeagues.addCallbacks(myLeaguesCallbacks);
    }

    @Override
    public void stopImpl() {
        updater.moveToStopped();
        MyLeagues.removeCallbacks(myLeaguesCallbacks);
    }

    @Override
    protected StandingListEntity getData() {
        return standingListEntity;
    }

    @Override
    protected boolean isInNetworkError() {
        return updater.isInNetworkError();
    }

    @Override
    protected boolean isUpToDate() {
        return updater.isUpToDate();
    }

    @Override
    protected boolean wasNetworkErrorInForeground() {
        return updater.wasNetworkErrorInForeground();
    }

    @Override
    public boolean resolveHolder(ContextHolder missingHolder) {
        // A holder matches when its sport id equals the id of the sport resolved in the
        // constructor, so holders for one sport can share this context.
        return ContextHolder.getSportId(missingHolder) == sport.getId();
    }

    @Override
    protected void registerImpl(ContextHolder holder, boolean inForeground) {
        // Foreground registration subscribes to MyLeagues changes and foreground unregistration
        // unsubscribes; background changes leave the subscription as it is.
        if ( inForeground ) {
            MyLeagues.addCallbacks(myLeaguesCallbacks);
        }
    }

    @Override
    protected void unregisterImpl(ContextHolder holder, boolean inForeground) {
        if ( inForeground ) {
            MyLeagues.removeCallbacks(myLeaguesCallbacks);
        }
    }

    abstract static class ContextHolder implements eu.ralravik.javalib.data.context.ContextHolder<StandingListEntity> {

        private final int sportId;

        public ContextHolder(int sportId) {
            this.sportId = sportId;
        }

        /**
         * Static accessor used by the constructor and resolveHolder to read the private id.
         */
        static int getSportId(ContextHolder holder) {
            return holder.sportId;
        }
    }
}
