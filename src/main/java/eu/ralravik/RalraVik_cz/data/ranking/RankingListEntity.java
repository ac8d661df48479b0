/*
 * Immutable pair of a ranking's list rows and its name, both set once in the constructor.
 */
package eu.ralravik.RalraVik_cz.data.ranking;

import eu.ralravik.RalraVik_cz.mvp.view.list.DataProvider;

/**
 * A ranking ready to show: its rows and its name.
 */
public class RankingListEntity {

    /**
     * The rows are returned as given, with no copy.
     */
    private final DataProvider dataProvider;
    private final String name;

    public RankingListEntity(DataProvider dataProvider, String name) {
        this.dataProvider = dataProvider;
        this.name = name;
    }

    public DataProvider getDataProvider() {
        return dataProvider;
    }

    public String getName() {
        return name;
    }
}
