/*
 * Loads the sport list through the activity's LoaderManager and turns it into menu data with
 * LeftMenuAdapterDataProvider. The result goes to the listener given through setListener. update
 * starts the loader the first time and forces a reload on later calls. Finished loads that are not
 * of the DATA type are dropped, and nothing is delivered while no listener is set.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.SportListLoader;
import eu.ralravik.javalib.utils.HashCodeBuilder;

public final class SportMenuDataProvider implements ListDataProvider {

    private final int loaderId;

    private final EventListActivity activity;
    private LeftMenuAdapterDataProvider leftMenuAdapterDataProvider;
    private DataListener listener;

    SportMenuDataProvider(EventListActivity activity, LeftMenuAdapterDataProvider leftMenuAdapterDataProvider) {
        // Combines this instance and the sport-list loader type's id into one key, under which the
        // loader is registered in the activity's manager.
        this.loaderId = HashCodeBuilder.getBuilder()
                .addValue(this)
                .addValue(AbstractLoader.LoaderType.SPORT_LIST.getId())
                .hashCode();
        this.activity = activity;
        this.leftMenuAdapterDataProvider = leftMenuAdapterDataProvider;
    }

    /**
     * Callbacks of the sport list loader.
     */
    private LoaderManager.LoaderCallbacks<AbstractLoader.ResponseHolder<SportListEntity>> loaderSportListEntity = new LoaderManager.LoaderCallbacks<AbstractLoader.ResponseHolder<SportListEntity>>() {

        @Override
        public Loader<AbstractLoader.ResponseHolder<SportListEntity>> onCreateLoader(int id, Bundle args) {
            return new SportListLoader(activity);
        }

        @Override
        public void onLoadFinished(Loader<AbstractLoader.ResponseHolder<SportListEntity>> loader, AbstractLoader.ResponseHolder<SportListEntity> arg) {
            if(arg.type() != AbstractLoader.ResponseType.DATA) {
                return;
            }
            final SportListEntity data = arg.get();
            if (listener != null) {
                // The activity's current sport is read when loading finishes, so the built data
                // reflects the sport selected then, not when update was called.
                listener.onLoaded(leftMenuAdapterDataProvider.getData(data, activity.getSport()));
            }
        }

        @Override
        public void onLoaderReset(Loader<AbstractLoader.ResponseHolder<SportListEntity>> loader) {
        }
    };

    @Override
    public void update() {
        final Loader loader = activity.getSupportLoaderManager().getLoader(loaderId);
        // initLoader on an existing id would reuse that loader without reloading, so later calls
        // use forceLoad to fetch fresh data.
        if (loader == null) {
            activity.getSupportLoaderManager().initLoader(loaderId, null, loaderSportListEntity);
        } else {
            loader.forceLoad();
        }
    }

    @Override
    public void setListener(DataListener listener) {
        this.listener = listener;
    }
}
