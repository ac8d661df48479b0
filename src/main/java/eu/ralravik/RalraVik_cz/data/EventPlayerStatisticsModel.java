package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Player statistics of one event: rows per sub-menu tab (team), and the sub-menu itself.
 */
public class EventPlayerStatisticsModel {

    public Menu menu;
    public HashMap<Tab, ArrayList<TabListableInterface>> dataList = new HashMap<Tab, ArrayList<TabListableInterface>>();

    /**
     * One row of the statistics table: its cell texts and, per column, the width in dp (-1 keeps
     * the layout's width) and the alignment (1 left, 2 right, anything else centered).
     */
    public abstract static class AbstractRow {
        public String[] values = new String[0];
        public int[] sizes = new int[0];
        public int[] aligments = new int[0];
    }
}
