/*
 * Turns a Lineup into ready-made view items once, at construction. It builds one list per
 * formation, each starting with a field item, and one list per group type holding headers,
 * delimiters and paired home and away player rows. The tab menu is filled only when there are
 * several formations, and a tab's position selects its formation list.
 */
package eu.ralravik.javalib.data.event.lineup.list;

import eu.ralravik.javalib.data.event.lineup.Formation;
import eu.ralravik.javalib.data.event.lineup.FormationFieldModelImpl;
import eu.ralravik.javalib.data.event.lineup.Group;
import eu.ralravik.javalib.data.event.lineup.GroupType;
import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.javalib.view.event.detail.lineup.list.ListViewItemProvider;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventLineupProviderImpl<T> implements EventLineupProvider<T> {

    private final Lineup lineup;
    private final int formationsCount;
    private final ListViewItemProvider<T> listViewItemProvider;
    private final List<List<T>> formationsList = new ArrayList<>();
    private final Map<GroupType, List<T>> groups = new LinkedHashMap<>();
    private final Menu menu = MenuFactory.make();

    public EventLineupProviderImpl(ListViewItemProvider<T> listViewItemProvider, Lineup lineup) {
        this.lineup = lineup;
        // Must be set before prepareDatalists runs, because the formation loop and its tab check
        // both read it.
        this.formationsCount = lineup.getFormations().size();
        this.listViewItemProvider = listViewItemProvider;
        prepareDatalists();
    }

    private void addFormations() {
        List<Formation> formations = lineup.getFormations();
        for (int i = 0; i < formationsCount; i++) {
            Formation formation = formations.get(i);

            // With a single formation no tab is added and the menu stays empty. getFormations then
            // serves index 0 for a null tab.
            if (formationsCount > 1) {
                Tab tab = TabFactory.make(formation.getName());
                tab.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_LINEUPS);
                menu.addTabWithDefault(tab);
            }

            // Adding the list before filling it keeps each formationsList index equal to its
            // formation index i, which getFormations relies on when it looks up a tab position.
            formationsList.add(new ArrayList<>());
            formationsList.get(i).add(listViewItemProvider
                    .field(new FormationFieldModelImpl(i, formation, lineup.lastUpdate())));
        }
    }

    private void addGroups() {
        for (Group group : lineup.getGroups()) {
            // Each group adds a header, a delimiter, its player rows and a closing delimiter.
            // Groups that share a type append to the same list.
            addToAllDatalists(group.getType(), listViewItemProvider.sectionHeader(group.getName()));
            addToAllDatalists(group.getType(), listViewItemProvider.delimiter());
            addPlayersToGroup(group);
            addToAllDatalists(group.getType(), listViewItemProvider.delimiter());
        }
    }

    private void addPlayersToGroup(Group group) {
        List<Player> homePlayers = group.getPlayers(Team.HOME);
        List<Player> awayPlayers = group.getPlayers(Team.AWAY);
        int homeSize = homePlayers.size();
        int awaySize = awayPlayers.size();
        Player homePlayer;
        Player awayPlayer;
        // Runs to the length of the longer side. For 11 home and 9 away players it makes 11 rows,
        // and the last two have a null away player.
        for (int i = 0; i < homeSize || i < awaySize; i++) {
            homePlayer = i < homeSize ? homePlayers.get(i) : null;
            awayPlayer = i < awaySize ? awayPlayers.get(i) : null;
            addToAllDatalists(group.getType(), listViewItemProvider.playersRow(homePlayer, awayPlayer));
        }
    }

    private void addToAllDatalists(GroupType type, T item) {
        // Creates the list on the first use of a type. The LinkedHashMap keeps the types in the
        // order they were first seen.
        List<T> groupList = groups.get(type);

        if (groupList == null) {
            groupList = new ArrayList<>();
            groups.put(type, groupList);
        }

        groupList.add(item);
    }

    private void prepareDatalists() {
        if (formationsCount > 0) {
            addFormations();
        }
        addGroups();
    }

    @Override
    public List<T> getFormations(Tab tab) {
        if (formationsList.isEmpty()) {
            return Collections.emptyList();
        }
        // A null tab gets the first list itself; any other tab gets a copy of the list at its
        // position, which must be in range.
        return tab == null ? formationsList.get(0) : new ArrayList<>(formationsList.get(tab.getPosition()));
    }

    @Override
    public Map<GroupType, List<T>> getGroups() {
        // Only the map is copied; the lists inside are the same objects held here.
        return new LinkedHashMap<>(groups);
    }

    @Override
    public Menu menu() {
        return menu;
    }
}
