/*
 * Builds the list items for one tab of a participant's event page. The events are filtered by
 * sport, by the current tab's menu rule and by rules the tab set adds itself. They are then sorted
 * by start time, or by meeting times for the MEETING_ALL tab. The event list entity turns these
 * settings into a data provider, and the config's data list factory converts that provider into
 * tab items. The config is created once from the participant model's factory type and also
 * supplies the detail tabs.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettingsImpl;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfig;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.utils.filter.CollectionFilterBuilder;
import eu.ralravik.javalib.utils.filter.FilterRule;
import eu.ralravik.javalib.utils.sort.IntArrayComparator;
import eu.ralravik.javalib.utils.sort.ListSort;
import eu.ralravik.javalib.utils.sort.ListSortImpl;
import eu.ralravik.javalib.utils.sort.SortKeyProvider;

import java.util.ArrayList;
import java.util.List;

public class ParticipantPageImpl implements ParticipantPage {

	private final EventListEntity eventListEntity;
	private final ParticipantModel participantModel;
	private final ParticipantPageConfig participantPageConfig;

	public ParticipantPageImpl(EventListEntity eventListEntity, ParticipantModel participantModel) {
		this.eventListEntity = eventListEntity;
		this.participantModel = participantModel;
		// Built once here and shared by getDataForTab and getSortedDetailTabs.
		participantPageConfig = participantModel.getParticipantPageConfigFactoryType().make();
	}

	@Override
	public ArrayList<TabListableInterface> getDataForTab(ParticipantPageTabs participantPageTabs, Tab currentTab, int sportId) {

		// The sport filter is always the first rule, whatever the tab.
		CollectionFilterBuilder<EventEntity> filterBuilder = new CollectionFilterBuilder<EventEntity>()
				.addRule(FilterFactory.makeEventSportIdFilterRule(sportId));

		// When the menu has no rule for the current tab, only the sport rule and the rules the tab
		// set adds itself apply.
		FilterRule<EventEntity> tabRule = participantPageTabs.getParticipantPageTabsMenu().getFilterRule(currentTab);
		if (tabRule != null) {
			filterBuilder.addRule(tabRule);
		}
		participantPageTabs.addRulesToFilter(filterBuilder);

		// Only MEETING_ALL uses the three-key meeting sort, and every other tab set sorts by start
		// time alone.
		boolean isMeetingTab = participantPageTabs == ParticipantPageTabs.MEETING_ALL;
		EventListDataProviderSettingsImpl settings = new EventListDataProviderSettingsImpl.Builder()
				.setFilter(filterBuilder.build())
				.setListSort(isMeetingTab? getEventListComparatorMeeting(participantPageTabs): getEventListComparator(participantPageTabs))
				.setSubheaderDisabled(true)
				.setIsParticipantPage(true)
				.setParticipantPageConfigFactory(participantModel.getParticipantPageConfigFactoryType())
				.setSport(Sports.getById(sportId))
				.build();
		EventListAdapter.DataProvider eventListDataProvider = eventListEntity.getEventListDataProvider(settings);

		// The provider and the participant model are handed to the config's factory, which decides
		// the final item list.
		return participantPageConfig.getDataListFactory().build(eventListDataProvider, participantModel);
	}

	@Override
	public Menu getMenuForTab(ParticipantPageTabs participantPageTabs) {
		return participantPageTabs.getParticipantPageTabsMenu().getTabMenu(participantModel);
	}

	@Override
	public ParticipantModel getParticipantModel() {
		return participantModel;
	}

	@Override
	public List<? extends eu.ralravik.RalraVik_cz.view.fragment.detail.Tab> getSortedDetailTabs() {
		return participantPageConfig.getTabs(participantModel.getParticipantPageTabsFilter());
	}

	private ListSort<EventEntity> getEventListComparator(final ParticipantPageTabs participantPageTabs) {
		// The sort direction comes from the tab set, and each key holds only the start time.
		IntArrayComparator intArrayComparator = new IntArrayComparator(participantPageTabs.isSortDescendant());

		SortKeyProvider<Integer[], EventEntity> keyProvider = new SortKeyProvider<Integer[], EventEntity>() {
			@Override
			public Integer[] getSortKey(EventEntity object) {
				return new Integer[] { object.getStartTime() };
			}

		};
		return new ListSortImpl<>(keyProvider, intArrayComparator);
	}

	private ListSort<EventEntity> getEventListComparatorMeeting(final ParticipantPageTabs participantPageTabs) {
		IntArrayComparator intArrayComparator = new IntArrayComparator(participantPageTabs.isSortDescendant());

		SortKeyProvider<Integer[], EventEntity> keyProvider = new SortKeyProvider<Integer[], EventEntity>() {
			@Override
			public Integer[] getSortKey(EventEntity object) {
				// Keys are meeting end time, then Integer.MAX_VALUE minus meeting start time, then
				// event start time. The subtraction reverses start-time order: start 100 gives a
				// larger key than start 200, so meeting starts run opposite to meeting ends in
				// either direction. The value stays non-negative for any non-negative start.
				return new Integer[] {
						object.getLeague().getModel().meetingEndTime,
						Integer.MAX_VALUE - object.getLeague().getModel().meetingStartTime,
						object.getStartTime()
				};
			}

		};
		return new ListSortImpl<>(keyProvider, intArrayComparator);
	}

}
