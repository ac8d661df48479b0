package eu.ralravik.RalraVik_cz.view.navigation;

/**
 * Opens the page of a model (a player, a participant…).
 */
public interface OnNavigateTo<T> {

    void open(T model);
}
