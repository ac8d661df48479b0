package eu.ralravik.javalib.navigation;

/**
 * Opens what the user picked in a list.
 */
public interface Navigator {

    /**
     * @param item the picked row's model
     * @param category what kind of row it is (view type or action)
     */
    void goTo(Object item, int category);
}
