package eu.ralravik.javalib.data;

import eu.ralravik.javalib.tabMenu.Tab;

/**
 * One standings part (a table, top scorers, a draw): its rows and the menu tab it is shown under.
 */
public interface StandingsBasicModel<T> {

    T dataList();

    Tab tab();
}
