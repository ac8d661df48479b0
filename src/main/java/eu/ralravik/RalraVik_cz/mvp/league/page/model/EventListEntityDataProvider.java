/*
 * Adapts a loaded event list to the section data provider contract of the league page menu. Every
 * tab gets the same full list from resultsEntity, and no sub-menu tabs are offered.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.model;

import eu.ralravik.RalraVik_cz.data.League.page.EventList;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageMenuDataProvider;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfig;
import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;

import java.util.HashMap;
import java.util.List;

public class EventListEntityDataProvider implements LeaguePageMenuDataProvider.SectionDataProvider
		<List<? extends ViewFiller.ViewFill>> {

	private EventList resultsEntity;

	public EventListEntityDataProvider(EventList resultsEntity) {
		this.resultsEntity = resultsEntity;
	}

	@Override
	public List<? extends ViewFiller.ViewFill> getDataForTab(Tab tab) {
		return resultsEntity.getData();
	}

	@Override
	public HashMap<TabSchemeItem.Id, TabConfig> getMenuTabs(Tab tab) {
		// The tab argument is ignored; an empty map is built on each call, so no sub-tab
		// configuration is ever returned.
		return new HashMap<>();
	}
}
