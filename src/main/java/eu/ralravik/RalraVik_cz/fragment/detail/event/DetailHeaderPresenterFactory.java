/*
 * Contract for turning a detail screen's view state, its tab layout component and a binding source
 * into a list of header presenters; VIEW_STATE ties the input state to the type of presenters
 * returned.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event;

import eu.ralravik.core.ui.detail.DetailWithTabsBindingProvider;
import eu.ralravik.core.ui.detail.tabLayout.TabLayoutUIComponent;
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType;

import java.util.List;

import androidx.viewbinding.ViewBinding;

public interface DetailHeaderPresenterFactory<VIEW_STATE> {

    List<DetailHeaderComponentLifecyclePresenter<VIEW_STATE>> createHeaderPresenters(
        VIEW_STATE eventViewModel,
        TabLayoutUIComponent<DetailTabType> tabLayoutUIComponent,
        DetailWithTabsBindingProvider<? extends ViewBinding> bindingProvider
        );

}
