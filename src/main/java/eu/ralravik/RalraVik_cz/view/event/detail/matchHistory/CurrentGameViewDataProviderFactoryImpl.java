/*
 * Builds the row rendering for the current game tab. It creates a fresh
 * CurrentGameDataProviderImpl for each call and registers two row kinds on a node-type builder.
 * Header rows are bound through SummaryHeaderViewHolder and HeaderHolderFiller, and points rows
 * through MatchHistoryPointsViewHolder and MatchHistoryPointsHolderFiller. The resulting map feeds
 * a TabListableRowViewFactory, and the provider's data for the parent node is wrapped into a
 * MenuTabsViewDataProviderImpl with no analytics type.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.text.SpannableStringBuilder;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.TabListableRowViewFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.table.HeaderHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.table.HeaderViewImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeConvertViewManager;
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeTypesConvertViewManagerBuilder;
import eu.ralravik.RalraVik_cz.view.event.detail.table.SummaryHeaderViewHolder;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.view.matchHistory.CurrentGameDataProvider;
import eu.ralravik.sharedlib.data.table.view.matchHistory.CurrentGameDataProviderImpl;
import eu.ralravik.sharedlib.data.table.view.HeaderView;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryPointsView;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

public class CurrentGameViewDataProviderFactoryImpl implements MenuTabsViewDataProviderFactory<TabListableInterface, CurrentGameDataProvider> {

    @Override
    public MenuTabsViewDataProvider<TabListableInterface> makeMenuTabsViewDataProvider(Node parent) {
        // A new provider per call, so each tab gets its own points view. The points view's span
        // builder starts empty and is reused for every points row that tab fills.
        CurrentGameDataProviderImpl dMatchHistoryWinnerDataProviderImpl = new CurrentGameDataProviderImpl(
                new MatchHistoryPointsViewImpl(new SpannableStringBuilder()),
                new HeaderViewImpl()
        );

        final NodeTypesConvertViewManagerBuilder builder = new NodeTypesConvertViewManagerBuilder();

        {
            Class<SummaryHeaderViewHolder> holderClass = SummaryHeaderViewHolder.class;
            // The setup is already typed to HeaderViewImpl, so no cast is needed here.
            NodeRowSetup<NodeViewFiller<HeaderView>, HeaderViewImpl> rowSetup = dMatchHistoryWinnerDataProviderImpl.getHeaderSetup();

            ConvertViewManager convertViewManager = new NodeConvertViewManager<>(
                    holderClass,
                    R.layout.fragment_event_detail_tab_summary_header_layout,
                    new HeaderHolderFiller<>(
                            rowSetup.getNodeViewImpl(),
                            rowSetup.getNodeViewFiller()
                    )
            ).getConvertViewManager();

            builder.setNodeTypeConvertViewManager(rowSetup.getNodeType(), convertViewManager);
        }

        {
            Class<MatchHistoryPointsViewHolder> holderClass = MatchHistoryPointsViewHolder.class;
            NodeRowSetup<NodeViewFiller<MatchHistoryPointsView>, MatchHistoryPointsViewImpl> rowSetup = dMatchHistoryWinnerDataProviderImpl.getRowSetupPoints();

            // Points rows use the summary points layout. The filler is typed to
            // MatchHistoryPointsViewImpl, the view class the points setup carries.
            ConvertViewManager convertViewManager = new NodeConvertViewManager<>(
                    holderClass,
                    R.layout.fragment_event_detail_tab_summary_row_points,
                    new MatchHistoryPointsHolderFiller<>(
                            rowSetup.getNodeViewImpl(),
                            rowSetup.getNodeViewFiller()
                    )
            ).getConvertViewManager();

            builder.setNodeTypeConvertViewManager(rowSetup.getNodeType(), convertViewManager);
        }


        final TabListableRowViewFactory factory = new TabListableRowViewFactory(
                builder.createNodeTypesConvertViewManager(), true);

        // null is passed where the live comments factory passes an analytics event type.
        return new MenuTabsViewDataProviderImpl(dMatchHistoryWinnerDataProviderImpl.getDataProvider(parent), factory, null);
    }

    @Override
    public CurrentGameDataProvider getNodeViewDataProvider() {
        return null;
    }
}
