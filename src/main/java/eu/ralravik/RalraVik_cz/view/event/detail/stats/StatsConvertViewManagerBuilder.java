package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.RowModel;
import eu.ralravik.sharedlib.data.table.view.StatsViewFiller;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects, per node type, the holder class and layout of its stats rows and makes one manager
 * for rows of all those types: each row is drawn by its type's manager, its values written into
 * the holder by the stats view filler. A row of a type never set gets an empty view.
 */
class StatsConvertViewManagerBuilder<K> {

    private final Map<NodeType, ConvertViewManager<RowModel<K>>> managers = new HashMap<>();
    private final StatsViewFiller<K> statsViewFiller = new StatsViewFiller<>();

    /**
     * Setting a node type again replaces its earlier manager.
     */
    void setNodeTypeConvertViewManager(NodeType nodeType, Class<? extends StatsViewFiller.StatsViewHolder<K>> holderClass, int rowLayout) {
        managers.put(nodeType, makeConvertViewManager(holderClass, rowLayout));
    }

    private <H extends StatsViewFiller.StatsViewHolder<K>> ConvertViewManager<RowModel<K>> makeConvertViewManager(Class<H> holderClass, int rowLayout) {
        ViewHolderFiller<H, RowModel<K>> filler = (context, holder, model) -> statsViewFiller.fill(model, holder);
        return new ConvertViewManagerImpl<>(filler, new ClassViewHolderFactory<>(holderClass), new InflaterViewFactory(rowLayout));
    }

    ConvertViewManager<RowModel<K>> createStatsConvertViewManager() {
        Map<NodeType, ConvertViewManager<RowModel<K>>> byType = new HashMap<>(managers);
        return (context, parent, convertView, model) -> {
            ConvertViewManager<RowModel<K>> manager = byType.get(model.getNodeType());
            if (manager == null) {
                return new View(context);
            }
            return manager.getView(context, parent, convertView, model);
        };
    }
}
