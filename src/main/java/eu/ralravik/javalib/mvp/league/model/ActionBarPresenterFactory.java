package eu.ralravik.javalib.mvp.league.model;

import eu.ralravik.javalib.mvp.Presenter;

/**
 * Makes the action bar presenter of a screen, from the screen's data or before it has any.
 */
public interface ActionBarPresenterFactory<M> {

    Presenter<Void> make(M data);

    Presenter<Void> make();
}
