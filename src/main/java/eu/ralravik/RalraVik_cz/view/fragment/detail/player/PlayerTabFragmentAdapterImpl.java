/*
 * Backs one tab of the player page: matches, career or transfers. makeArguments builds its
 * arguments from the parent player adapter and carries the player id, the tab ident and the sport
 * id. makeLoader maps the tab to a PlayerSection and starts a PlayerPageLoader. onLoadFinished or
 * setData stores the loaded PlayerPageSectionDataProvider, which then supplies the list rows and
 * menus for each tab. onViewReady routes clicks on career rows to PlayerCareerNavigator, and empty
 * lists go to a participant empty-screen handler.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.player;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.data.player.page.PlayerPageSectionDataProvider;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.PlayerPageLoader;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragmentAdapter;
import eu.ralravik.RalraVik_cz.view.fragment.detail.participant.ParticipantTabEmptyScreenHandler;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.navigation.player.PlayerCareerNavigator;
import eu.ralravik.javalib.data.player.PlayerSection;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.PageInfo;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerRowModel;

import java.util.List;

import kotlin.Unit;

public class PlayerTabFragmentAdapterImpl implements TabFragmentAdapter<AbstractLoader.ResponseHolder<PlayerPageSectionDataProvider>, Object> {

	private static final String ARG_PLAYER_ID = "ARG_PLAYER_ID";
	private static final String ARG_TAB = "ARG_TAB";
	private static final String ARG_SPORT_ID = "ARG_SPORT_ID";

	private final PlayerCareerNavigator playerCareerNavigator = new PlayerCareerNavigator();
	/**
	 * The lambda maps a sport id to the string returned by getTrans(2) on that sport;
	 * Sports.getById must know the id.
	 */
	private final ParticipantTabEmptyScreenHandler participantTabEmptyScreenHandler = new ParticipantTabEmptyScreenHandler(
			id -> Sports.getById(id).getTrans(2)
	);


	/**
	 * Null until data is set or a load finishes; getDataForTab and getMenuForTab dereference it,
	 * so they need hasData to be true.
	 */
	private PlayerPageSectionDataProvider playerPageEntity;

	private String playerId;
	private ParticipantPageTabs tab;
	private int sportId;

	public PlayerTabFragmentAdapterImpl(Bundle arguments) {
		validateArguments(arguments);
		playerId = arguments.getString(ARG_PLAYER_ID);
		// ARG_TAB holds the tab's ident string, turned back into the enum by getByIdent.
		tab = ParticipantPageTabs.getByIdent(arguments.getString(ARG_TAB));
		sportId = arguments.getInt(ARG_SPORT_ID);
	}

	/**
	 * The sport id comes from the parent's Sport object, which the parent's own validation has
	 * already resolved.
	 */
	public static Bundle makeArguments(PlayerFragmentAdapterImpl parent, Tab flag) {
		final Bundle args = new Bundle();
		args.putString(ARG_PLAYER_ID, parent.getPlayerId());
		args.putString(ARG_TAB, flag.getIdent());
		args.putInt(ARG_SPORT_ID, parent.getSport().getId());
		return args;
	}

	@Override
	public boolean compareArguments(Bundle args) {
		final String playerId = args.getString(ARG_PLAYER_ID);
		final ParticipantPageTabs tab = ParticipantPageTabs.getByIdent(args.getString(ARG_TAB));
		// Equality uses the tab and the player id only. Both must be present in args, since equals
		// is called on the parsed values.
		return tab.equals(this.tab) && playerId.equals(this.playerId);
	}

	@Override
	public boolean forceLoadDataOnStart() {
		return false;
	}

	@Override
	public boolean canForceLoadLoaderOnBecomeVisible() {
		return false;
	}

	@Override
	public AbstractLoader<AbstractLoader.ResponseHolder<PlayerPageSectionDataProvider>> makeLoader(Context context) {
		// Maps each handled tab to its section; for example, PLAYER_CAREER loads
		// PlayerSection.CAREER.
		PlayerSection playerSection = null;
		switch (tab) {
			case PLAYER_MATCHES:
				playerSection = PlayerSection.MATCHES;
				break;
			case PLAYER_CAREER:
				playerSection = PlayerSection.CAREER;
				break;
			case TRANSFERS:
				playerSection = PlayerSection.TRANSFERS;
				break;
		}
		return new PlayerPageLoader(context, playerId, playerSection, 0, sportId);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString(ARG_PLAYER_ID, playerId);
		outState.putString(ARG_TAB, tab.getIdent());
		outState.putInt(ARG_SPORT_ID, sportId);
	}

	@Override
	public void validateArguments(Bundle arguments) {
		final boolean playerId = arguments.containsKey(ARG_PLAYER_ID);
		final boolean tab = arguments.containsKey(ARG_TAB);
		final boolean sportId = arguments.containsKey(ARG_SPORT_ID);
		// Only the player id and tab are required here; sport id presence appears in the message
		// but does not by itself trigger the exception.
		if (!(playerId && tab)) {
			throw new IllegalStateException(
					"ParentFragment started with insufficient arguments! " +
							"hasPlayerId("+ playerId + "), " +
							"hasTab(" + tab + "), " +
							"hasSportId(" + sportId + ")"
			);
		}
	}

	@Override
	public boolean onLoadFinished(AbstractLoader.ResponseHolder<PlayerPageSectionDataProvider> entity) {
		// Reads the holder directly, so entity must be non-null here, unlike in setData.
		this.playerPageEntity = entity.get();
		return true;
	}

	@Override
	public void setData(AbstractLoader.ResponseHolder<PlayerPageSectionDataProvider> entity) {
		if (entity == null) {
			this.playerPageEntity = null;
		} else {
			this.playerPageEntity = entity.get();
		}
	}

	@Override
	public List<TabListableInterface> getDataForTab(eu.ralravik.javalib.tabMenu.Tab flags) {
		return playerPageEntity.getDataForTab(flags);
	}

	@Override
	public int getDay() {
		return 0;
	}

	@Override
	public int getLoaderId() {
		// Same formula as the parent adapter: the loader type id plus playerId, independent of tab
		// and sport.
		return HashCodeBuilder.getBuilder().addValue(AbstractLoader.LoaderType.PLAYER_PAGE.getId()).addValue(playerId).toHashCode();
	}

	@Override
	public Menu getMenuForTab(eu.ralravik.javalib.tabMenu.Tab flags) {
		return playerPageEntity.getMenuForTab(flags);
	}

	@Override
	public PageInfo getPageInfo() {
		// Identifies the page by sport and player id, tagged with the PLAYER_ID analytics key.
		return new PageInfo(sportId, playerId, AnalyticsEvent.Key.PLAYER_ID, null);
	}

	@Override
	public int getSportId() {
		return sportId;
	}

	@Override
	public Tab getTab() {
		return tab;
	}

	@Override
	public void handleEmptyScreen(boolean atTop, View view, EmptyScreenBuilder emptyScreenBuilder, EmptyScreenManager emptyScreenManager) {
		// Only sportId, tab and atTop select the empty-screen content; the view argument is not
		// passed on.
		participantTabEmptyScreenHandler.handle(sportId, tab, atTop, emptyScreenBuilder, emptyScreenManager);
	}

	@Override
	public boolean hasData() {
		return playerPageEntity != null;
	}

	@Override
	public void onViewReady(TabFragment tabFragment) {
		// Clicks act only on wrapped career rows: the item is unwrapped from
		// TabFragmentListableWrapper, and anything that is not a PlayerCareerRowModel is ignored.
		tabFragment.getListView().setOnItemClickListener((parent, view, position, id) -> {
			Object object = parent.getAdapter().getItem(position);
			if (object instanceof TabFragmentListableWrapper) {
				object = ((TabFragmentListableWrapper) object).getModel();
				if (object instanceof PlayerCareerRowModel) {
					// Opens the page for the clicked career row using the sport's player page
					// config and the final tab's scheme id. The callback refreshes the tab's data,
					// and the fragment is also refreshed right after this call returns.
					playerCareerNavigator.handleOpenPage(
							Sports.getById(sportId).getParams().getPlayerPageConfig(),
							sportId,
							(PlayerCareerRowModel) object,
							tabFragment.getTabHelper().getFinalTab().getTabSchemeId(),
							tabFragment.getBaseActivity().getNavigator(),
							() -> {
								// Returns Unit.INSTANCE because the callback is a Kotlin function
								// type that returns Unit.
								tabFragment.refreshData();
								return Unit.INSTANCE;
							}
					);
					tabFragment.refreshData();
				}
			}

		});
	}

	@Override
	public void setAdditionalData(Object additionalData) {

	}

}
