package eu.ralravik.javalib.mvp.actionbar.view;

/**
 * The sport an action bar shows.
 */
public interface ActionBarSport {

    int getId();
}
