package eu.ralravik.javalib.mvp.fragment.view;

public interface FragmentActionListener {

    /**
     * @param category what kind of item it is, for the navigator
     */
    void onItemSelected(Object item, int category);
}
