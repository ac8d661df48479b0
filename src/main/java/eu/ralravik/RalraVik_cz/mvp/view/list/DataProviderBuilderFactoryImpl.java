/*
 * Each make call returns a builder that adds items straight into its own DataProviderImpl. isEmpty
 * reports whether no item has been added so far.
 */
package eu.ralravik.RalraVik_cz.mvp.view.list;

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * Every make() gives a builder over a new, empty DataProviderImpl.
 */
public class DataProviderBuilderFactoryImpl implements DataProviderBuilderFactory {

    @Override
    public DataProviderBuilder make() {
        return new DataProviderBuilder() {
            private final DataProviderImpl dataProvider = new DataProviderImpl();

            @Override
            public <T> void addItem(T item, ConvertViewManager<T> manager, boolean isHeader, int viewType) {
                dataProvider.addItem(item, manager, isHeader, viewType);
            }

            @Override
            public boolean isEmpty() {
                return dataProvider.count() == 0;
            }

            @Override
            public DataProvider build() {
                // The same instance is returned on every build, so items added after a build also
                // appear in the provider already returned.
                return dataProvider;
            }
        };
    }
}
