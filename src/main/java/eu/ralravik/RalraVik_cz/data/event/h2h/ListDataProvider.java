/*
 * Builds the display list for one tab from a map of tabs to rows. It puts a delimiter after every
 * item and caps each run of DataModel.Row items by a limit kept for each ident. The first row past
 * the limit becomes a ShowMoreRow, and clicking it raises that ident's limit and rebuilds the
 * list. The built list is cached until the tab changes or a limit is raised.
 */
package eu.ralravik.RalraVik_cz.data.event.h2h;

import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Provider of list for H2H tab
 * Prepare data for specific menu index
 * Data also contains "show more" button
 */
public class ListDataProvider {

    /**
     * A group shows 5 rows at first and 15 more for each click, giving 5, 20, 35 and so on.
     */
    private static final int INITIAL_ITEMS_COUNT = 5;
    private static final int INCREMENT_ITEMS_COUNT = 15;
    private final ArrayList<TabListableInterface> emptyList = new ArrayList<TabListableInterface>();
    private HashMap<Tab, ArrayList<TabListableInterface>> dataMenuList;
    private ArrayList<TabListableInterface> currentDataList;
    private Tab currentTab;

    public ListDataProvider() {
    }

    ArrayList<TabListableInterface> getDataList(Tab currentIndex) {
        // Tabs are compared by reference, so an equal but distinct Tab instance also forces a
        // rebuild.
        if (currentDataList == null || currentIndex != currentTab) {
            currentTab = currentIndex;
            prepareList();
        }
        return currentDataList;
    }

    // This hashMap stores ident and max items of data list
    // Ident is shared by multiple items in data list (oh well...)
    private HashMap<String, Integer> currentMaxShowedItems = new HashMap<String, Integer>();

    public void incrementMaxItems(String ident) {
        incrementMaxItems(ident, INCREMENT_ITEMS_COUNT);
    }

    public void incrementMaxItems(String ident, int incrementItemsNumber) {
        int items = getMaxItems(ident);
        currentMaxShowedItems.put(ident, items + incrementItemsNumber);
        prepareList();
    }

    private int getMaxItems(String s) {
        // An unseen ident is seeded with the initial count. Limits are never reset, not even by
        // updateList.
        if (!currentMaxShowedItems.containsKey(s)) {
            currentMaxShowedItems.put(s, INITIAL_ITEMS_COUNT);
        }
        return currentMaxShowedItems.get(s);
    }

    private TabListableInterface getShowMoreRow(String ident) {
        // put Show me BUTTON (construct it)
        return new ShowMoreRow(ident, this);
    }

    public TabListableInterface setDelimiter() {
        return DelimiterFactoryImpl.INSTANCE.makeForDetail();
    }

    private void prepareList() {
        if (dataMenuList == null || dataMenuList.isEmpty() || !dataMenuList.containsKey(currentTab)) {
            currentDataList = emptyList;
            return;
        }

        ArrayList<TabListableInterface> mergedList = new ArrayList<TabListableInterface>();
        ArrayList<TabListableInterface> currentList = dataMenuList.get(currentTab);
        int rowCounter = 0;
        int maxItems = 0;
        String currentIdent = "";

        for (int i = 0; i < currentList.size(); i++) {
            TabListableInterface row = currentList.get(i);

            if (row instanceof DataModel.Row) {
                DataModel.Row dataRow = (DataModel.Row) row;
                // A new ident starts a new group and resets the counter. Because the limit is
                // stored by ident, two separate runs with the same ident share it.
                if (!currentIdent.equals(dataRow.ident)) {
                    currentIdent = dataRow.ident;
                    maxItems = getMaxItems(currentIdent);
                    rowCounter = 0;
                }
                // Example with a limit of 5: rows 1 to 5 are added, row 6 is replaced by one
                // ShowMoreRow, and rows 7 onward are dropped.
                rowCounter++;
                // add show more button
                if (rowCounter == maxItems + 1) {
                    TabListableInterface showMore = getShowMoreRow(currentIdent);
                    mergedList.add(showMore);
                    mergedList.add(setDelimiter());
                    continue;
                } else if (rowCounter > maxItems) {
                    continue;
                }
            } else {
                // Any item that is not a Row, such as a header, ends the current group, so a
                // following Row with the same ident starts counting again from zero.
                currentIdent = "";
            }
            mergedList.add(row);
            mergedList.add(setDelimiter());
        }

        currentDataList = mergedList;
    }

    public void updateList(HashMap<Tab, ArrayList<TabListableInterface>> newDataList) {
        dataMenuList = newDataList;
    }
}
