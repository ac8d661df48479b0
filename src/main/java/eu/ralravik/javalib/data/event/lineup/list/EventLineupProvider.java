package eu.ralravik.javalib.data.event.lineup.list;

import eu.ralravik.javalib.data.event.lineup.GroupType;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.List;
import java.util.Map;

/**
 * The list rows of a lineup: the field of the formation a tab picks, and the rows of each group.
 */
public interface EventLineupProvider<T> {

    /**
     * The rows of the formation of tab; the first formation for a null tab.
     */
    List<T> getFormations(Tab tab);

    Map<GroupType, List<T>> getGroups();

    /**
     * One tab per formation, when there are several.
     */
    Menu menu();
}
