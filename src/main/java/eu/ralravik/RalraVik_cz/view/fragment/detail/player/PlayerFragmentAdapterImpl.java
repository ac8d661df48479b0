/*
 * Drives the player detail page from a Bundle holding a player id and a sport id, which the
 * constructor validates before reading them. makeLoader starts a PlayerPageHeaderLoader, and
 * setData stores the loaded PlayerPageEntity. That entity then feeds the detail view, the action
 * bar's screenshot button and the sorted tab list. Each tab fragment gets its arguments from
 * PlayerTabFragmentAdapterImpl.makeArguments, which reads this adapter's player id and sport.
 * fillDetailView and getSortedDetailTabs dereference playerPage, so they need hasData to be true.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.player;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.actionBar.ActivityActionBarPresenter;
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityActionBarPresenterBuilder;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.PlayerPageHeaderLoader;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment;
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragmentAdapter;
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;
import eu.ralravik.RalraVik_cz.view.participant.ParticipantViewFiller;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

import java.util.List;

public class PlayerFragmentAdapterImpl implements ParentFragmentAdapter<AbstractLoader.ResponseHolder<PlayerPageEntity>> {

	/**
	 * Bundle keys shared by makeArguments, the constructor, compareArguments and
	 * onSaveInstanceState, so a saved state can be handed back to the constructor unchanged.
	 */
	private static final String ARG_PLAYER_ID = "ARG_PLAYER_ID";
	private static final String ARG_SPORT_ID = "ARG_SPORT_ID";

	private final String playerId;
	private final Sport sport;

	/**
	 * Null until setData receives a non-null holder; hasData reports exactly this state.
	 */
	private PlayerPageEntity playerPage;
	/**
	 * Stored only when the bar is built with the screenshot button; while it is non-null
	 * setActionBar does nothing, until clearActionBar resets it.
	 */
	private ActivityActionBarPresenter activityActionBarPresenter = null;

	/**
	 * Validation runs before the reads, so a missing key or an unknown sport throws
	 * IllegalStateException instead of leaving sport null.
	 */
	public PlayerFragmentAdapterImpl(Bundle args) {
		validateArguments(args);
		playerId = args.getString(ARG_PLAYER_ID);
		sport = Sports.getById(args.getInt(ARG_SPORT_ID));
	}

	public static Bundle makeArguments(String playerId, int sportId) {
		final Bundle args = new Bundle();
		args.putString(ARG_PLAYER_ID, playerId);
		args.putInt(ARG_SPORT_ID, sportId);
		return args;
	}

	@Override
	public void clearActionBar() {
		// Saves the presenter's state, then drops it so the next setActionBar call builds a fresh
		// bar.
		if(activityActionBarPresenter != null) {
			activityActionBarPresenter.onSave(null);
			activityActionBarPresenter = null;
		}
	}

	@Override
	public boolean compareArguments(Bundle args) {
		final String playerId = args.getString(ARG_PLAYER_ID);
		final int sportId = args.getInt(ARG_SPORT_ID);
		// playerId must be present in args, since equals is called on the value read from them.
		return sportId == sport.getId() && playerId.equals(this.playerId);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString(ARG_PLAYER_ID, playerId);
		outState.putInt(ARG_SPORT_ID, sport.getId());
	}

	@Override
	public void setActionBar(EventListActivityActionBarPresenterBuilder actionBarPresenterBuilder) {
		if(activityActionBarPresenter == null) {
			// Without data the bar gets only the back button and sport section, and that presenter
			// is not stored. A later call made once playerPage is set can therefore still add the
			// screenshot button with the player's share info.
			if(playerPage != null) {
				this.activityActionBarPresenter = actionBarPresenterBuilder
						.addBackButton()
						.addSubSportSection(getSport().getId())
						.addTakeScreenshotButton(getSport().getId(), playerPage.getPlayerModel().getPlayerShareInfo())
						.build();
				this.activityActionBarPresenter.onLoad(null);
			} else {
				actionBarPresenterBuilder
						.addBackButton()
						.addSubSportSection(getSport().getId())
						.build()
						.onLoad(null)
				;
			}
		}
	}

	@Override
	public void validateArguments(Bundle arguments) {
		final boolean playerId = arguments.containsKey(ARG_PLAYER_ID);
		final boolean sportId = arguments.containsKey(ARG_SPORT_ID);
		if (!(playerId && sportId)) {
			throw new IllegalStateException(
					"ParentFragment started with insufficient arguments! " +
							"hasPlayerId("+ playerId + "), " +
							"hasSportId(" + sportId + ")"
			);
		}
		// Key presence alone is not enough: the stored sport id must also resolve through
		// Sports.getById.
		final int sportIdInt = arguments.getInt(ARG_SPORT_ID);
		if(Sports.getById(sportIdInt) == null) {
			throw new IllegalStateException("ParentFragment started with invalid sportId '"+sportIdInt+"'");
		}
	}

	@Override
	public boolean onLoadFinished(ParentFragment parentFragment, AbstractLoader.ResponseHolder<PlayerPageEntity> entity) {
		// Only rebuilds the tabs; the entity itself reaches this adapter through setData.
		parentFragment.initTabs();
		return true;
	}

	@Override
	public void setData(AbstractLoader.ResponseHolder<PlayerPageEntity> entity) {
		if (entity == null) {
			this.playerPage = null;
		} else {
			this.playerPage = entity.get();
		}
	}

	@Override
	public void fillDetailView(FragmentScrollWrapperView scrollView) {
		// Resolves the sport-specific view manager for player info and fills scrollView from the
		// player model; playerPage must be non-null here.
		Dependency.getForConfig(
				DependencyConfig.forSport(sport)
		)
				.convertViewManagerResolver()
				.forPlayerPageInfo()
				.getView(scrollView.getContext(), (ViewGroup) scrollView.getParent(), scrollView, playerPage.getPlayerModel())
		;
	}

	@Override
	public View fillHeaderView(EventListAdapter.EventListSettings settings) {
		return ParticipantViewFiller.fillParticipantPageHeader(settings);
	}

	@Override
	public Tab getDefaultTab() {
		return ParticipantPageTabs.PLAYER_MATCHES;
	}

	@Override
	public int getHeaderLayoutId() {
		return R.layout.participant_page_header;
	}

	@Override
	public String getId() {
		return playerId;
	}

	@Override
	public AnalyticsEvent.Key getIdKeyType() {
		return AnalyticsEvent.Key.PLAYER_ID;
	}

	@Override
	public int getLoaderId() {
		// Hash of the player-page loader type id and playerId, so a given player yields the same
		// loader id under any sport.
		return HashCodeBuilder.getBuilder().addValue(AbstractLoader.LoaderType.PLAYER_PAGE.getId()).addValue(playerId).toHashCode();
	}

	public String getPlayerId() {
		return playerId;
	}

	@Override
	public List<? extends Tab> getSortedDetailTabs() {
		return playerPage.getSortedDetailTabs();
	}

	@Override
	public Sport getSport() {
		return sport;
	}

	@Override
	public boolean hasData() {
		return playerPage != null;
	}

	@Override
	public AbstractLoader<AbstractLoader.ResponseHolder<PlayerPageEntity>> makeLoader(Context context) {
		return new PlayerPageHeaderLoader(context, playerId, sport.getId());
	}

	@Override
	public Bundle makeTabArguments(Tab flag) {
		// Delegates to the tab adapter, which copies this adapter's player id and sport id and
		// adds the tab's ident.
		return PlayerTabFragmentAdapterImpl.makeArguments(this, flag);
	}

	@Override
	public void onTabUnselected(Tab tab) {

	}

	@Override
	public void onTabSelected(Tab tab) {

	}

	@Override
	public void showHelpScreen(Activity activity) {

	}

}
