package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.view.ViewGroup;

/**
 * One row of a tab menu built by CustomTabhost: the container that holds the tabs of one open menu
 * level. CustomTabhost creates rows from a prototype class, so implementations need a public
 * no-argument constructor.
 */
public interface MenuTabListable {

    ViewGroup getContainer();

    void setContainer(ViewGroup container);
}
