/*
 * Renders a league header in participant page lists and makes it open that league's page when
 * clicked. The view manager comes from the dependency configuration for the league's sport. It is
 * either the first-header variant or the regular one, depending on the isFirst flag given at
 * construction. Each fill delegates rendering to that manager and then attaches the click
 * listener.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import android.view.View;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.ConvertViewManagerResolver;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.multiplatform.navigation.Destination;

public class LeagueTabListable implements TabListableInterface {

	private final ConvertViewManager<LeagueEntity> convertViewManager;
	private final LeagueEntity league;

	LeagueTabListable(LeagueEntity league, boolean isFirst) {
		this.league = league;
		// The dependency is resolved once, from the league's sport, when the item is constructed.
		final Dependency dependency = Dependency.getForConfig(DependencyConfig.forSport(league.getSport()));
		final ConvertViewManagerResolver cvmResolver = dependency.convertViewManagerResolver();
		convertViewManager = isFirst
				? cvmResolver.forFirstParticipantPageLeagueHeader()
				: cvmResolver.forParticipantPageLeagueHeader();
	}

	@Override
	public View fillView(DetailTabSettings settings) {
		// The convert view is passed through, so reuse is decided by the manager.
		View view = convertViewManager.getView(settings.context(), settings.parent(), settings.convertView(), league);
		return decorateWithListener(view);
	}

	private View decorateWithListener(View view) {
		// The listener is set on every fill and replaces any listener left on a reused view.
		// Navigation is queued through ActivityTaskQueue, which supplies the activity, and the
		// destination is built from the sport, template, tournament and stage ids.
		view.setOnClickListener(v -> LsFragmentActivity.ActivityTaskQueue.addTask(activity ->
				activity.getNavigator().navigateWithinAppTo(
						new Destination.LeaguePage(league.getSport().getId(), league.getTemplateId(), league.getTournamentId(), league.getTournamentStageId())
				)
		));
		return view;
	}

	@Override
	public ViewFiller.ViewModel viewModel() {
		return null;
	}

	@Override
	public ViewType getViewType() {
		return ViewType.PARTICIPANT_LEAGUE;
	}
}
