/*
 * Holds the participant page's tab list and three collaborators given at construction, and hands
 * them out unchanged. Only getTabs does any work, choosing between a copy of the tabs and whatever
 * a filter returns.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.participantPage;

import eu.ralravik.RalraVik_cz.data.participant.DataProviderBuilder;
import eu.ralravik.RalraVik_cz.data.participant.DataListFactory;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.loader.ParticipantPageLoaderFactory;

import java.util.ArrayList;
import java.util.List;

public class ParticipantPageConfigImpl implements ParticipantPageConfig {

	private final DataListFactory dataListFactory;
	private final ParticipantPageLoaderFactory participantPageLoaderFactory;
	private final DataProviderBuilder dataProviderBuilder;
	private final List<? extends ParticipantPageTabs> tabs;

	/**
	 * Package-private, so instances come from code in this package. The tabs list is stored by
	 * reference, not copied.
	 */
	ParticipantPageConfigImpl(
			List<? extends ParticipantPageTabs> tabs, DataListFactory dataListFactory,
			ParticipantPageLoaderFactory participantPageLoaderFactory,
			DataProviderBuilder dataProviderBuilder
	) {
		this.tabs = tabs;
		this.dataListFactory = dataListFactory;
		this.participantPageLoaderFactory = participantPageLoaderFactory;
		this.dataProviderBuilder = dataProviderBuilder;
	}

	/**
	 * With no filter, callers get a new ArrayList copy, so changing it leaves the stored tabs
	 * intact. With a filter, the stored list itself is passed in and the filter's result is
	 * returned as is.
	 */
	@Override
	public List<? extends ParticipantPageTabs> getTabs(ParticipantPageTabsFilter filter) {
		if(filter == null) {
			return new ArrayList<>(tabs);
		}
		return filter.filterTabs(tabs);
	}

	@Override
	public DataListFactory getDataListFactory() {
		return dataListFactory;
	}

	@Override
	public DataProviderBuilder getDataProviderBuilder() {
		return dataProviderBuilder;
	}

	@Override
	public ParticipantPageLoaderFactory getLoaderFactory() {
		return participantPageLoaderFactory;
	}


}
