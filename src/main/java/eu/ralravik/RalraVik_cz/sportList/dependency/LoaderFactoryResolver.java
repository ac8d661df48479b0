/*
 * Chooses the loader constructors used by a sport's league list and league stage screens. The
 * league list always gets the same factory. The stage factory depends on the stagesWithEvents
 * flag, which is fixed at construction.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.MVPLeaguesListLoader;
import eu.ralravik.RalraVik_cz.loader.league.stage.LeagueStagesLoader;
import eu.ralravik.RalraVik_cz.loader.league.stage.LeagueStagesWithEventsLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;

/**
 * The loaders of a sport's league list and league stages screens. The stages of a sport whose
 * stages are listed with their events (horse racing meetings) load from the event list; the
 * others from the league list.
 */
public final class LoaderFactoryResolver {

    /**
     * Matches the shape of MVPLeaguesListLoader's constructor, so the constructor reference below
     * fits. Note that hasOdds comes before presenterFactory in this signature.
     */
    public interface LeagueListLoaderFactory {
        Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> make(
                Context context, int sportId, int day, boolean hasOdds,
                ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory);
    }

    /**
     * Returns the same type as above, but presenterFactory comes before hasOdds, matching the
     * stage loaders' constructors. The two interfaces are therefore not interchangeable.
     */
    public interface LeagueStageLoaderFactory {
        Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> make(
                Context context, int sportId, int day,
                ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory, boolean hasOdds);
    }

    /**
     * These stateless constructor references are shared by every instance; each make call creates
     * a new loader.
     */
    private static final LeagueListLoaderFactory LEAGUE_LIST = MVPLeaguesListLoader::new;
    private static final LeagueStageLoaderFactory LEAGUE_STAGES = LeagueStagesLoader::new;
    private static final LeagueStageLoaderFactory LEAGUE_STAGES_WITH_EVENTS = LeagueStagesWithEventsLoader::new;

    private final boolean stagesWithEvents;

    public LoaderFactoryResolver(boolean stagesWithEvents) {
        this.stagesWithEvents = stagesWithEvents;
    }

    public LeagueListLoaderFactory getLeagueListLoaderFactory() {
        return LEAGUE_LIST;
    }

    public LeagueStageLoaderFactory getLeagueStageLoaderFactory() {
        return stagesWithEvents ? LEAGUE_STAGES_WITH_EVENTS : LEAGUE_STAGES;
    }
}
