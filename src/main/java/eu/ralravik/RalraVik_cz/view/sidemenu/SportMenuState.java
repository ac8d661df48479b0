/*
 * The two states of the sport menu: open or closed.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

public enum SportMenuState {
    Open,
    Close
}
