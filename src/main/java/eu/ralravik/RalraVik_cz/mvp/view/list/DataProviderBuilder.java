package eu.ralravik.RalraVik_cz.mvp.view.list;

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * Collects rows in order, each with the manager that builds its view, and makes the provider.
 */
public interface DataProviderBuilder {

    <T> void addItem(T item, ConvertViewManager<T> manager, boolean isHeader, int viewType);

    boolean isEmpty();

    DataProvider build();
}
