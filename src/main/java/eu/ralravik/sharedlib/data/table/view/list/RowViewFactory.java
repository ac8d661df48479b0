package eu.ralravik.sharedlib.data.table.view.list;

/**
 * Makes the platform list items for rows and the borders between them.
 *
 * @param <DATA> platform list item
 * @param <M>    row model
 */
public interface RowViewFactory<DATA, M> {

    /**
     * Border before a header that follows other rows.
     */
    DATA makeBorder();

    /**
     * Border between two rows.
     */
    DATA makeBorderThin();

    DATA makeRow(M model);

    boolean isBorderBetweenRowsDisabled();
}
