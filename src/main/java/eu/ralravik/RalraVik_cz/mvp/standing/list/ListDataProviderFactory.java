/*
 * Builds the data provider for a standings sub-list. A header, if given, comes first as the only
 * item marked as a section header; then each row is followed by a delimiter. For example, a header
 * and two rows give five items: header, row, delimiter, row, delimiter. With no header and no rows
 * the provider is empty.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list;

import java.util.List;

import eu.ralravik.RalraVik_cz.mvp.view.list.DataProvider;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilderFactory;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;

/**
 * Builds the rows of a standings sub-list: an optional league header, then each row followed by
 * a delimiter.
 */
public class ListDataProviderFactory<M> {

    /**
     * The three view types are consecutive from zero.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ROW = 1;
    public static final int VIEW_TYPE_DELIMITER = 2;

    private final DataProviderBuilderFactory dataProviderBuilderFactory;
    private final CvmFactory<M> cvmFactory;

    public ListDataProviderFactory(DataProviderBuilderFactory dataProviderBuilderFactory, CvmFactory<M> cvmFactory) {
        this.dataProviderBuilderFactory = dataProviderBuilderFactory;
        this.cvmFactory = cvmFactory;
    }

    /**
     * A null header leaves the list without one.
     */
    public DataProvider make(StandingLeagueModel header, List<M> rows) {
        DataProviderBuilder builder = dataProviderBuilderFactory.make();
        if (header != null) {
            // A header and its manager are added once, before any row.
            builder.addItem(header, cvmFactory.makeForHeaderWithBorder(), true, VIEW_TYPE_HEADER);
        }
        for (M row : rows) {
            // The row and delimiter managers are fetched anew for each row, so each item gets the
            // manager returned by that call.
            builder.addItem(row, cvmFactory.makeForRow(), false, VIEW_TYPE_ROW);
            // The delimiter also follows the last row; it carries no model, so its item is null.
            builder.addItem(null, cvmFactory.makeForDelimiter(), false, VIEW_TYPE_DELIMITER);
        }
        return builder.build();
    }
}
