/*
 * Turns a tap in the league list into a fragment pushed onto the current navigation stack. goTo
 * first works out what was tapped: the all-matches link needs no league, a league row or header
 * yields its tournament template and first league, and any other item returns without navigating.
 * The sport's settings and whether the template has several leagues then pick either the stage
 * list screen or the event list screen. Each branch logs a matching analytics screen event before
 * it builds the stack arguments, and the sport id and day fixed at construction flow into every
 * set of arguments.
 */
package eu.ralravik.RalraVik_cz.mvp.league.list.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.StackFragment;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.TournamentTemplateEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListViewListableWrapper;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment;
import eu.ralravik.RalraVik_cz.mvp.league.stage.view.LeagueStagesFragment;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentNavigator;
import eu.ralravik.RalraVik_cz.sportList.SportAndSportTypeParamsIntersection;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.event.list.league.LeagueListViewModel;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.javalib.navigation.Navigator;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

public class LeagueListNavigator implements Navigator {

	private final int sportId;
	private final int day;
	private final FragmentNavigator navigatorManager;
	private final SurvicateManager survicateManager;
	private final Analytics analytics;

	public LeagueListNavigator(
			int sportId,
			int day,
			FragmentNavigator navigatorManager,
			SurvicateManager survicateManager,
			Analytics analytics
	) {
		this.sportId = sportId;
		this.day = day;
		this.navigatorManager = navigatorManager;
		this.survicateManager = survicateManager;
		this.analytics = analytics;
	}

	@Override
	public void goTo(Object item, int requestedItemViewType) {
		TournamentTemplateEntity tournamentTemplateEntity = null;
		LeagueEntity leagueEntity = null;
		// The view type is compared with the ordinal of ALL_MATCHES_LINK, so reordering that
		// enum's constants changes which taps count as this link.
		boolean allMatchesLinkClicked = requestedItemViewType == EventListAdapter.ViewType.ALL_MATCHES_LINK.ordinal();
		if (allMatchesLinkClicked) {
			// the all matches link needs no league
		} else if (item instanceof EventListViewListableWrapper) {
			EventListViewListableWrapper wrapper = (EventListViewListableWrapper) item;

			switch (wrapper.getViewType()) {
				case LEAGUE_ROW:
				case LEAGUE_HEADER:
					// The cast relies on league rows and headers carrying a LeagueListViewModel.
					// The template's first league is used by every later branch except the
					// all-matches link.
					LeagueListViewModel model = (LeagueListViewModel) wrapper.getModel();
					tournamentTemplateEntity = model.tournamentTemplateEntity();
					leagueEntity = tournamentTemplateEntity.getFirstLeague();
					break;
				default:
					return;
			}
		} else {
			return;
		}

		SportAndSportTypeParamsIntersection sport = Sports.getById(sportId);
		Bundle parameters;

		// The stage list is chosen only when all three conditions hold. The all-matches link
		// always falls to the else branch because its template stays null. Example: a sport with
		// stages enabled and a template whose hasMultiLeagues is false still opens the event list.
		if (sport.isLeagueStagesFragmentEnabled()
				&& tournamentTemplateEntity != null
				&& tournamentTemplateEntity.hasMultiLeagues()
		) {
			final Class<LeagueStagesFragment> klass = LeagueStagesFragment.class;
			String tournamentId = tournamentTemplateEntity.tournamentTemplateId();
			String tag = LeagueStagesFragment.makeTag(tournamentId);
			// The stage arguments take the sport id from the league itself, while the analytics
			// below use the navigator's sportId.
			Bundle f_args = LeagueStagesFragment.makeArguments(
					leagueEntity.getSport().getId(),
					day,
					tournamentId,
					leagueEntity.getRawTemplateId());
			parameters = StackFragment.makeArguments(klass, tag, f_args);
			analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
					.setEventParameter(AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID, leagueEntity.getRawTemplateId())
					.trackEvent(AnalyticsEvent.Type.SCN_RACE_STAGE_LIST);
		} else {
			Bundle f_args = null;
			if (allMatchesLinkClicked) {
				MainTabs tabs = MainTabs.MATCHES;
				f_args = EventListFragment.makeArguments(sportId, day, tabs);
				// The all-matches screen has no tournament, so all three tournament keys get the
				// fixed marker ALL_MATCHES.
				analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
					.setEventParameter(AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID, "ALL_MATCHES")
					.setEventParameter(AnalyticsEvent.Key.TOURNAMENT_ID, "ALL_MATCHES")
					.setEventParameter(AnalyticsEvent.Key.TOURNAMENT_STAGE_ID, "ALL_MATCHES")
					.trackEvent(AnalyticsEvent.Type.SCN_EVENT_LIST);
			} else {
				// A stage id is passed only when the sport enables the stage screen; otherwise the
				// event list gets null for it.
				String stageId = sport.isLeagueStagesFragmentEnabled() ? leagueEntity.getTournamentStageId() : null;
				f_args = EventListFragment.makeArguments(leagueEntity.getSport().getId(), day, MainTabs.MATCHES,
						leagueEntity.getTemplateId(), stageId, leagueEntity.getRawTemplateId());
				// Duel leagues log an event-list screen with the tournament id and call
				// survicateManager only when that id is non-null. Other leagues log a race screen
				// marked as opened from the app.
				if(leagueEntity.isDuel()) {
					String tournamentId = leagueEntity.getTournamentId();
					if (tournamentId != null){
						survicateManager.enterLeagueScreen(tournamentId, day);
					}
					analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
							.setEventParameter(AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID, leagueEntity.getRawTemplateId())
							.setEventParameter(AnalyticsEvent.Key.TOURNAMENT_ID, tournamentId)
							.setEventParameter(AnalyticsEvent.Key.TOURNAMENT_STAGE_ID, leagueEntity.getTournamentStageId())
							.trackEvent(AnalyticsEvent.Type.SCN_EVENT_LIST);
				} else {
					analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sportId)
							.setEventParameter(AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID, leagueEntity.getRawTemplateId())
							.setEventParameter(AnalyticsEvent.Key.TOURNAMENT_STAGE_ID, leagueEntity.getTournamentStageId())
							.setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.APP.name())
							.trackEvent(AnalyticsEvent.Type.SCN_RACE);
				}
			}

			final Class<EventListFragment> klass = EventListFragment.class;
			// The tag's inputs are the matches tab, sportId and day only, so different leagues of
			// the same sport and day pass identical inputs.
			String tag = EventListFragment.makeTag(MainTabs.MATCHES, sportId, day);
			parameters = StackFragment.makeArguments(klass, tag, f_args);
		}

		// Both branches end here, so each accepted tap adds one screen, and the early returns add
		// nothing.
		navigatorManager.addToCurrentStack(parameters);
	}
}
