/*
 * Presenter that also reports whether it has data and can hide its content.
 */
package eu.ralravik.javalib.mvp.fragment.presenter;

import eu.ralravik.javalib.mvp.Presenter;

public interface FragmentPresenter<S> extends Presenter<S> {

    boolean hasData();

    void hideContent();
}
