/*
 * Builds lineup providers that turn a match lineup into tab-listable rows, configured either from
 * a sport or from a caller-supplied player-row view manager. It also hands out a shared empty
 * provider for when there is no lineup to show.
 */
package eu.ralravik.RalraVik_cz.data.event.lineup;

import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.ListViewItemProviderImplBuilder;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.event.lineup.GroupType;
import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.list.EventLineupProvider;
import eu.ralravik.javalib.data.event.lineup.list.EventLineupProviderImpl;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EventLineupProviderFactory {
	/**
	 * Looks up the sport by its id and lets the builder configure sections and rows for that sport
	 * before wrapping the lineup.
	 */
	public static EventLineupProvider<TabListableInterface> make(int sportId, Lineup lineup) {
		return new EventLineupProviderImpl<>(
				new ListViewItemProviderImplBuilder()
				        .setupFromSportId(Sports.getById(sportId))
				        .build(),
                lineup
		);
	}

	/**
	 * Configures a null section header and uses the given manager to draw every player row, for
	 * callers that need their own row layout.
	 */
	public static EventLineupProvider<TabListableInterface> make(Lineup lineup, ConvertViewManager<PlayersRowModel<Player>> manager) {
		return new EventLineupProviderImpl<>(
				new ListViewItemProviderImplBuilder()
						.setSectionHeader(null)
						.setPlayerRow(manager)
						.build(),
				lineup
		);
	}

    /**
     * One shared instance returned by each makeEmpty call: it has no formations for any tab and no
     * groups. Its menu is created once, with the instance when the class loads, so every caller
     * gets the same Menu object.
     */
    private final static EventLineupProvider<TabListableInterface> EVENT_LINEUP_PROVIDER = new EventLineupProvider<TabListableInterface>() {

        final Menu menu = MenuFactory.make();

        @Override
        public List<TabListableInterface> getFormations(Tab type) {
            return Collections.emptyList();
        }

        @Override
        public Map<GroupType, List<TabListableInterface>> getGroups() {
            return Collections.emptyMap();
        }

        @Override
        public Menu menu() {
            return menu;
        }
    };

    public static EventLineupProvider<TabListableInterface> makeEmpty() {
        return EVENT_LINEUP_PROVIDER;
    }
}
