package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of a participant page: its tabs, each tab's menu and the rows of a tab.
 */
public interface ParticipantPage {

	ArrayList<TabListableInterface> getDataForTab(ParticipantPageTabs participantPageTabs, Tab currentTab, int sportId);

	Menu getMenuForTab(ParticipantPageTabs participantPageTabs);

	ParticipantModel getParticipantModel();

	List<? extends eu.ralravik.RalraVik_cz.view.fragment.detail.Tab> getSortedDetailTabs();
}
