/*
 * Makes the builders that collect the rows of a data provider.
 */
package eu.ralravik.RalraVik_cz.mvp.view.list;

public interface DataProviderBuilderFactory {

    DataProviderBuilder make();
}
