package eu.ralravik.RalraVik_cz.view.fragment;

import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;

/**
 * A screen with tabs that the host can point at a tab, for example to open a detail on a given
 * tab.
 */
public interface TabSelector {

    void setSelectedTab(Tab tab);
}
