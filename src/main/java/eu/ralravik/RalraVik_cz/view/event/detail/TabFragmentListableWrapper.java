/*
 * Adapts a model and a ConvertViewManager into an entry for a detail tab list. fillView hands the
 * context, parent and convertView from DetailTabSettings to the manager, which builds or reuses
 * the row view for the model. getViewType reports the type chosen at construction.
 */
package eu.ralravik.RalraVik_cz.view.event.detail;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

public class TabFragmentListableWrapper<M> implements TabListableInterface {
    private final M model;
    private final ConvertViewManager<M> convertViewManager;
    private final ViewType viewType;

    public TabFragmentListableWrapper(M model, ConvertViewManager<M> convertViewManager, ViewType viewType) {
        this.model = model;
        this.convertViewManager = convertViewManager;
        this.viewType = viewType;
    }

    @Override
    public View fillView(DetailTabSettings settings) {
        return convertViewManager.getView(settings.context(), settings.parent(), settings.convertView(), model);
    }

    /**
     * Convenience overload for rows that need no special type; it uses ViewType.DEFAULT.
     */
    public TabFragmentListableWrapper(M model, ConvertViewManager<M> convertViewManager) {
        this(model, convertViewManager, ViewType.DEFAULT);
    }

    public M getModel() {
        return model;
    }

    @Override
    public ViewType getViewType() {
        return viewType;
    }

    /**
     * This wrapper supplies its view only through fillView; asking it for a view model always
     * throws an unchecked RuntimeException.
     */
    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException();
    }

}
