/*
 * Turns a tapped item in a league's stage list into a navigation action. goTo unwraps an
 * EventListViewListableWrapper and branches on the model's type and the adapter view type. A
 * league's rankings link opens the ranking list, and a top-league link toggles the league in the
 * activity's my-leagues. A race stage pushes an EventListFragment onto the current tab's stack
 * after an analytics event is sent. The sport, day and template id given to the constructor fill
 * the new fragment's arguments and the event parameters.
 */
package eu.ralravik.RalraVik_cz.mvp.league.stage.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.SportActivity;
import eu.ralravik.RalraVik_cz.StackFragment;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListViewListableWrapper;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment;
import eu.ralravik.RalraVik_cz.mvp.standing.list.country.view.RankingListNavigator;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageModel;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModelImpl;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

public class LeagueStagesNavigator implements Navigator {

	private final int sportId;
	private final int day;
	private final String templateId;
	private final FragmentNavigator navigator;
	private final SportActivity activity;
	private final Analytics analytics;

	public LeagueStagesNavigator(int sportId, int day, String templateId,
			FragmentNavigator navigator, SportActivity activity, Analytics analytics) {
		this.sportId = sportId;
		this.day = day;
		this.templateId = templateId;
		this.navigator = navigator;
		this.activity = activity;
		this.analytics = analytics;
	}

	@Override
	public void goTo(Object model, int viewType) {
		// Any other model type is ignored, so only wrapped list items can navigate.
		if(!(model instanceof EventListViewListableWrapper)) {
			return;
		}

		model = ((EventListViewListableWrapper)model).getModel();

		// handle rankings link
		if(model instanceof LeagueEntity && viewType == EventListAdapter.ViewType.RANKINGS_LINK.ordinal()) {
			LeagueEntity league = (LeagueEntity) model;
			RankingModelImpl rankingModelImpl = new RankingModelImpl(
					league.getRankingId(),
					league.getRankingName(),
					league.getSport().getId()
			);
			new RankingListNavigator(navigator, analytics).goTo(rankingModelImpl, viewType);
		}

		if(model instanceof LeagueEntity && viewType == EventListAdapter.ViewType.TOP_LEAGUE_LINK.ordinal()) {
			LeagueEntity league = (LeagueEntity) model;
			activity.toggleMyLeague(league.getSport().getId(), league.getTemplateId());
		}

		// Neither league branch returns, so both fall through to here; anything that is not a
		// RaceStageModel stops without further navigation.
		if (!(model instanceof RaceStageModel)) {
			return;
		}

		final Class<EventListFragment> klass = EventListFragment.class;
		final RaceStageModel stage = (RaceStageModel) model;
		// The stage list always opens under the MATCHES tab, and that tab also goes into the
		// fragment tag together with the sport and day.
		MainTabs tab = MainTabs.MATCHES;
		final String tag = EventListFragment.makeTag(tab, sportId, day);
		final Bundle data = EventListFragment.makeArguments(sportId, day, tab, stage.getLeagueId(), stage.getRaceStageId(), templateId);
		Bundle bundle = StackFragment.makeArguments(klass, tag, data);

		// The parameters are set before trackEvent so that they are attached to the race screen
		// event.
		analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
				.setEventParameter(AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID, templateId)
				.setEventParameter(AnalyticsEvent.Key.TOURNAMENT_STAGE_ID, stage.getRaceStageId())
				.setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.APP.name())
				.trackEvent(AnalyticsEvent.Type.SCN_RACE);

		// The new screen is added to the stack of the tab that is currently shown.
		navigator.addToCurrentStack(bundle);
	}
}
