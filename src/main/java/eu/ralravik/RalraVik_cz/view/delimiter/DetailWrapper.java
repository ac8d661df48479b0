/*
 * Adapts the shared delimiter ConvertViewManager to the detail tab list. It reports ROW_DELIMITER
 * as its type, has no view model, and builds its view from the context, parent and recycled view
 * carried by the tab settings.
 */
package eu.ralravik.RalraVik_cz.view.delimiter;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

class DetailWrapper implements TabListableInterface {

    private final ConvertViewManager<Void> cvm;

    DetailWrapper(ConvertViewManager<Void> cvm) {
        this.cvm = cvm;
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        return null;
    }

    @Override
    public ViewType getViewType() {
        return ViewType.ROW_DELIMITER;
    }

    @Override
    public View fillView(DetailTabSettings settings) {
        // The data argument is null because the manager is typed Void.
        return cvm.getView(settings.context(), settings.parent(), settings.convertView(), null);
    }
}
