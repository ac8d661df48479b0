/*
 * Creates a tabs model over a given list of tabs.
 */
package eu.ralravik.sharedlib.event.detail;

import java.util.List;

public interface TabsListModelFactory<M> {

    TabsListModel<M> make(List<Tab<M>> tabs);
}
