/*
 * A participant page that shows a squad. Every call to getDataForTab builds its items from the
 * Squad held by the page, whatever tab, current tab or sport is passed in. The DataProviderBuilder
 * first turns the squad into a data provider, and the DataListFactory then converts that provider
 * into tab items for the participant. The detail tabs come from a config created once from the
 * participant model's factory type.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfig;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.sharedlib.participant.page.squad.Squad;

import java.util.ArrayList;
import java.util.List;

public class ParticipantPageSquad implements ParticipantPage {

	private final ParticipantModel participantModel;
	private final Squad squad;
	private final DataProviderBuilder dataProviderBuilder;
	private final DataListFactory dataListFactory;
	private final ParticipantPageConfig participantPageConfig;

	public ParticipantPageSquad(ParticipantModel participantModel, Squad squad, DataListFactory dataListFactory, DataProviderBuilder dataProviderBuilder) {
		this.participantModel = participantModel;
		this.squad = squad;
		this.dataListFactory = dataListFactory;
		this.dataProviderBuilder = dataProviderBuilder;
		// Created once and used only by getSortedDetailTabs.
		participantPageConfig = participantModel.getParticipantPageConfigFactoryType().make();
	}

	@Override
	public ArrayList<TabListableInterface> getDataForTab(ParticipantPageTabs participantPageTabs, Tab currentTab, int sportId) {
		// The tab arguments are not read, and each call rebuilds the provider from the same squad.
		return dataListFactory.build(dataProviderBuilder.build(squad), participantModel);
	}

	@Override
	public Menu getMenuForTab(ParticipantPageTabs participantPageTabs) {
		return null;
	}

	@Override
	public ParticipantModel getParticipantModel() {
		return participantModel;
	}

	@Override
	public List<? extends eu.ralravik.RalraVik_cz.view.fragment.detail.Tab> getSortedDetailTabs() {
		return participantPageConfig.getTabs(participantModel.getParticipantPageTabsFilter());
	}
}
