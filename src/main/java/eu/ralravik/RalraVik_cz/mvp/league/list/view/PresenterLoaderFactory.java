/*
 * Builds the parts the league list screen needs: the presenter loader, the action bar presenter
 * factory and the league list navigator. makePresenterLoader wraps the navigator, a fresh fragment
 * model and the action bar factory into a list presenter factory. It then hands that factory to
 * the league list loader factory chosen for the sport's dependency configuration. The other two
 * methods only construct their objects from the arguments given.
 */
package eu.ralravik.RalraVik_cz.mvp.league.list.view;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.actionBar.presenterFactory.MainSportSectionWithSearchAndSettingsPresenterFactory;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.javalib.mvp.fragment.model.FragmentModelImpl;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public class PresenterLoaderFactory {
	protected Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> makePresenterLoader(
			Context context, int sport, int day, ActionBarPresenterFactory af, LeagueListNavigator navigator
	) {
		FragmentModelImpl model = new FragmentModelImpl<>();
		// The same model object fills two constructor slots, so both roles share one state.
		ListFragmentPresenterFactory presenterFactory = new ListFragmentPresenterFactory<>(
				navigator,
				model,
				model,
				af
		);
		// The loader factory is looked up on each call from the sport's configuration, and the
		// odds-in-list setting is read at this moment. A later change to that setting reaches only
		// loaders made afterwards.
		return Dependency.getForConfig(DependencyConfig.forSport(Sports.getById(sport)))
				.getLoaderFactoryResolver().getLeagueListLoaderFactory().make(
						context,
						sport,
						day,
						Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST),
						presenterFactory
				);
	}

	ActionBarPresenterFactory<EventListEntity> makeActionBarFactory(
			int sportId,
			EventListActivity act,
			String section) {
		return new MainSportSectionWithSearchAndSettingsPresenterFactory<>(
				sportId,
				act,
				section
		);
	}

	LeagueListNavigator makeLeagueListNavigator(
			int sport,
			int day,
			FragmentNavigator navigator,
			SurvicateManager survicateManager,
			Analytics analytics) {
		return new LeagueListNavigator(
				sport,
				day,
				navigator,
				survicateManager,
				analytics
		);
	}

}
