package eu.ralravik.RalraVik_cz.view.event.detail.view;

import java.util.ArrayList;
import java.util.List;

import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.sharedlib.event.detail.view.ListViewItemFactory;

/**
 * Makes a detail tab's rows from its models: each model is drawn through the one convert view
 * manager with the given view type, and a delimiter follows each row, as the player page rows do.
 */
public class ListViewItemFactoryImpl<M> implements ListViewItemFactory<TabListableInterface, M> {

    private final ConvertViewManager<M> convertViewManager;
    private final TabListableInterface.ViewType viewType;
    private final DelimiterFactory delimiterFactory;

    public ListViewItemFactoryImpl(ConvertViewManager<M> convertViewManager, TabListableInterface.ViewType viewType, DelimiterFactory delimiterFactory) {
        this.convertViewManager = convertViewManager;
        this.viewType = viewType;
        this.delimiterFactory = delimiterFactory;
    }

    @Override
    public List<TabListableInterface> makeList(List<M> models) {
        List<TabListableInterface> list = new ArrayList<>();
        for (M model : models) {
            list.add(new TabFragmentListableWrapper<>(model, convertViewManager, viewType));
            list.add(delimiterFactory.makeForDetail());
        }
        return list;
    }
}
