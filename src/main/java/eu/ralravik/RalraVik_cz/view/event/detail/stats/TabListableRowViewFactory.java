/*
 * Turns row models into tab-fragment list items. Each model is wrapped with a shared
 * ConvertViewManager and with a list view type chosen from the model's node type. Border items are
 * delimiters made by DelimiterFactoryImpl. The border flag is passed through unchanged for the
 * list builder to read.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogManager;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.list.RowViewFactory;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeTypeRowModel;

/**
 * Generates Views for row in TabFragment using NodeTypesConvertViewManager
 * @param <M> Model for creating row views
 */
public final class TabListableRowViewFactory<M extends NodeTypeRowModel> implements RowViewFactory<TabListableInterface, M> {

    /**
     * One manager serves every row; the view type attached in makeRow selects which layout and
     * filler it applies.
     */
    private ConvertViewManager<M> convertViewManager;
    /**
     * Returned as given: match history passes true, while StatsDataProviderImpl passes its
     * caller's value.
     */
    private boolean isBorderBetweenRowsDisabled;

    public TabListableRowViewFactory(ConvertViewManager<M> convertViewManager, boolean isBorderBetweenRowsDisabled) {
        this.convertViewManager = convertViewManager;
        this.isBorderBetweenRowsDisabled = isBorderBetweenRowsDisabled;
    }

    /**
     * Maps node types to list view types one to one. NODE_BOOKMAKER_ODDS maps to
     * NODE_ROW_PREMATCH_ODDS, and ROW_TEAM_TRANSFER maps to NODE_ROW_TEAM_TRANSFERS.
     */
    private TabListableInterface.ViewType getRowViewType(NodeType nodeType) {
        switch (nodeType) {
            case HEADER:
                return TabListableInterface.ViewType.NODE_HEADER;
            case ROW:
                return TabListableInterface.ViewType.NODE_ROW;
            case ROW_SCORE:
                return TabListableInterface.ViewType.NODE_ROW_SCORE;
            case ROW_POINTS:
                return TabListableInterface.ViewType.NODE_ROW_POINTS;
            case ROW_CURRENT:
                return TabListableInterface.ViewType.NODE_ROW_CURRENT;
            case ROW_COMMENT:
                return TabListableInterface.ViewType.NODE_ROW_COMMENT;
            case ROW_CRICKET_BALL:
                return TabListableInterface.ViewType.NODE_ROW_CRICKET_BALL;
            case ROW_CRICKET_OVER:
                return TabListableInterface.ViewType.NODE_ROW_CRICKET_OVER;
            case NODE_BOOKMAKER_ODDS:
                return TabListableInterface.ViewType.NODE_ROW_PREMATCH_ODDS;
            case ROW_TEAM_TRANSFER:
                return TabListableInterface.ViewType.NODE_ROW_TEAM_TRANSFERS;
            case ROW_NEWS_ITEM:
                return TabListableInterface.ViewType.NODE_ROW_NEWS_ITEM;
            case ROW_NEWS_EVENT:
                return TabListableInterface.ViewType.NODE_ROW_NEWS_EVENT;
            case ROW_NEWS_MORE:
                return TabListableInterface.ViewType.NODE_ROW_NEWS_MORE;
            case ROW_DELIMITER:
                return TabListableInterface.ViewType.NODE_ROW_DELIMITER;
        }
        // Any node type not handled above is logged at ERROR level with its name and then shown as
        // a plain NODE_ROW.
        Kocka.log(Level.ERROR, (LogManager logManager) -> logManager.log("Set ViewType for nodeType: " + nodeType.name() + "!!!"));
        return TabListableInterface.ViewType.NODE_ROW; //Default
    }

    @Override
    public TabListableInterface makeBorder() {
        return DelimiterFactoryImpl.INSTANCE.makeForDetail();
    }

    /**
     * Thin borders use the same delimiter item as makeBorder.
     */
    @Override
    public TabListableInterface makeBorderThin() {
        return DelimiterFactoryImpl.INSTANCE.makeForDetail();
    }

    @Override
    public TabListableInterface makeRow(M model) {
        // The view type comes from the model's node type at creation time, so a ROW_SCORE model
        // becomes an item of type NODE_ROW_SCORE.
        return new TabFragmentListableWrapper<>(model, convertViewManager, getRowViewType(model.getNodeType()));
    }

    @Override
    public boolean isBorderBetweenRowsDisabled() {
        return isBorderBetweenRowsDisabled;
    }
}
