/*
 * Wraps the given tabs in an unmodifiable view, not a copy, and returns a model whose getTabs
 * always gives back that same view.
 */
package eu.ralravik.sharedlib.event.detail;

import java.util.Collections;
import java.util.List;

public class TabsListModelFactoryImpl<M> implements TabsListModelFactory<M> {

    @Override
    public TabsListModel<M> make(List<Tab<M>> tabs) {
        final List<Tab<M>> list = Collections.unmodifiableList(tabs);
        return new TabsListModel<M>() {
            @Override
            public List<Tab<M>> getTabs() {
                return list;
            }
        };
    }
}
