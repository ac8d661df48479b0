/*
 * Holds the data for an event's statistics tab: a tab menu, maps from each tab to its list items,
 * and Header and Row item types. Unlike the odds model, both inner item types build their views
 * through static EventStatisticsViewFiller calls, which are given the settings' inflater. dataList
 * starts as an empty map, while parsedDataList stays null until assigned.
 */
package eu.ralravik.RalraVik_cz.data;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.EventStatisticsViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.HashMap;

public class EventStatisticsModel {

    public Menu menu;
    public Menu parsedMenu;
    public Tab parsedMenuTab;
    public Row parsedRow;
    /**
     * Created empty at construction, so callers can add to it or read it without a null check;
     * parsedDataList has no initializer.
     */
    public HashMap<Tab, ArrayList<TabListableInterface>> dataList = new HashMap<Tab, ArrayList<TabListableInterface>>();
    public HashMap<Tab, ArrayList<TabListableInterface>>  parsedDataList;

    public class Header implements TabListableInterface {
        public String title;

        @Override
        public View fillView(DetailTabSettings data) {
            // Passes the inflater, convertView and parent from the settings, plus this header, to
            // the static header filler.
            return EventStatisticsViewFiller.fillHeaderView(data.inflater(), data.convertView(), data.parent(), this);
        }

        @Override
        public ViewType getViewType() {
            return ViewType.STATISTICS_HEADER;
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException("Unimplemented");
        }
    }
    /**
     * Each row keeps the display text for both sides in valueHome and valueAway, and numeric
     * values in valueRawHome and valueRawAway; the ints default to 0 until assigned.
     */
    public class Row implements TabListableInterface {
        public String incidentName;
        public String valueHome;
        public String valueAway;
        public int valueRawHome;
        public int valueRawAway;

        @Override
        public View fillView(DetailTabSettings data) {
            // Works like the header, but uses the row filler with this row.
            return EventStatisticsViewFiller.fillRowView(data.inflater(), data.convertView(), data.parent(), this);
        }

        @Override
        public ViewType getViewType() {
            return ViewType.STATISTICS_ROW;
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException("Unimplemented");
        }
    }
}
