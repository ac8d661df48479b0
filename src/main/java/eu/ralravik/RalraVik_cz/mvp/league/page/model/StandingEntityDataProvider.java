/*
 * Adapts standing data to the section data provider contract of the league page menu by passing
 * each call straight to standingEntity. Unlike the event list provider, both the rows and the
 * sub-menu tabs depend on the tab passed in, as standingEntity decides.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.model;

import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageMenuDataProvider;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfig;
import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;

import java.util.HashMap;
import java.util.List;

public class StandingEntityDataProvider implements LeaguePageMenuDataProvider.SectionDataProvider<List<? extends ViewFiller.ViewFill>> {


	private StandingEntity standingEntity;

	public StandingEntityDataProvider(StandingEntity standingEntity) {
		this.standingEntity = standingEntity;
	}

	@Override
	public List<? extends ViewFiller.ViewFill> getDataForTab(Tab tab) {
		return this.standingEntity.getDataForTab(tab);
	}

	@Override
	public HashMap<TabSchemeItem.Id, TabConfig> getMenuTabs(Tab tab) {
		return this.standingEntity.getMenuTabs(tab);
	}
}
