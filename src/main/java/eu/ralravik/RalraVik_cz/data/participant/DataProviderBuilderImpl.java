/*
 * Turns a Squad into a list data provider for the event list adapter. For each group, in the
 * squad's order, it adds a header row carrying the group label, then a player row and a delimiter
 * row for each player in that group. A new builder is taken from the injected factory on every
 * build call, and the view managers come from the ConvertViewFactory. A squad with no groups
 * yields a provider built from an empty builder.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilder;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilderFactory;
import eu.ralravik.sharedlib.participant.page.squad.Group;
import eu.ralravik.sharedlib.participant.page.squad.Player;
import eu.ralravik.sharedlib.participant.page.squad.Squad;

public class DataProviderBuilderImpl implements DataProviderBuilder {


	private final ConvertViewFactory convertViewFactory;
	private final EventListDataProviderBuilderFactory eventListDataProviderBuilderFactory;

	public DataProviderBuilderImpl(ConvertViewFactory convertViewFactory, EventListDataProviderBuilderFactory eventListDataProviderBuilderFactory) {
		this.convertViewFactory = convertViewFactory;
		this.eventListDataProviderBuilderFactory = eventListDataProviderBuilderFactory;
	}

	@Override
	public EventListAdapter.DataProvider build(Squad squad) {
		EventListDataProviderBuilder builder = eventListDataProviderBuilderFactory.make();
		// With no groups nothing is added, and the empty builder is still built and returned.
		if (!squad.getGroups().isEmpty()) {
			buildSquadList(builder, squad);
		}
		return builder.build();
	}

	/**
	 * groupNum and playerNum count positions within the loops. For example, two groups of three
	 * players produce 14 items: header, three row and delimiter pairs, header, then three more
	 * pairs.
	 */
	private void buildSquadList(EventListDataProviderBuilder builder, Squad squad) {
		int groupCount = squad.getGroups().size();
		int groupNum = 0;
		for (Group group : squad.getGroups()) {
			addHeader(builder, group.getLabel(), isFirstGroup(groupNum));

			int playersCount = group.getPlayers().size();
			int playerNum = 0;
			for (Player player : group.getPlayers()) {
				addPlayer(builder, player, !isLast(playersCount, playerNum) || isLast(groupCount, groupNum));
				playerNum++;
			}
			groupNum++;
		}
	}

	private void addHeader(EventListDataProviderBuilder builder, String label, boolean addDivider) {
		// The label string is the item's model, and the header manager converts it for display.
		builder.add(EventListAdapter.ViewType.LEAGUE_HEADER, label, convertViewFactory.getHeader());
	}


	private boolean isFirstGroup(int current) {
		return current != 0;
	}

	/**
	 * Each player always adds two items in a fixed order: the row with the player as its model,
	 * then a delimiter whose model is null.
	 */
	private void addPlayer(EventListDataProviderBuilder builder, Player event, boolean addDivider) {
		builder.add(EventListAdapter.ViewType.EVENT_ROW_LAYOUT_DEFAULT, event, convertViewFactory.getRow());
		builder.add(EventListAdapter.ViewType.DELIMITER, null, convertViewFactory.getDelimiter());
	}

	private boolean isLast(int total, int current) {
		// True only at the final index, for example current 2 when total is 3.
		return current + 1 == total;
	}


}
