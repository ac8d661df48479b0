package eu.ralravik.javalib.mvp.fragment.view;

import eu.ralravik.javalib.dependency.State;

/**
 * The view of a fragment: shows data DP and keeps its own state in S.
 */
public interface FragmentView<S, DP> {

    void update(DP data);

    void hideContent();

    void saveState(State<S> state);

    void restoreState(State<S> state);

    void setListener(FragmentActionListener listener);
}
