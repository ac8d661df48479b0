/*
 * Binds the given root view as DuelDetailHeaderWithTabsBinding and wraps it in a
 * DetailWithTabsBindingProvider. The provider also gets the binding's tab content, tabs and motion
 * layout. All four methods have the same body and return type, so the duel and non-duel variants
 * produce equal providers. Each call binds the view anew instead of reusing an earlier binding.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event

import android.view.View

import eu.ralravik.RalraVik_cz.databinding.DuelDetailHeaderWithTabsBinding
import eu.ralravik.core.ui.detail.DetailWithTabsBindingProvider

class DetailBindingProviderFactory(
    private val view: View,
) {

    /**
     * bind expects the view to hold the ids of that layout.
     */
    fun createForDuel(): DetailWithTabsBindingProvider<DuelDetailHeaderWithTabsBinding> =
        DuelDetailHeaderWithTabsBinding.bind(view)
            .run {
                // The arguments follow this order: the binding itself, the tab content container,
                // the tab strip and the motion layout.
                DetailWithTabsBindingProvider(
                    this,
                    tabContent,
                    tabs,
                    motionLayout
                )
            }

    /**
     * Same binding and provider as the duel case.
     */
    fun createForNoDuelWithColumns(): DetailWithTabsBindingProvider<DuelDetailHeaderWithTabsBinding> =
        DuelDetailHeaderWithTabsBinding.bind(view)
            .run {
                DetailWithTabsBindingProvider(
                    this,
                    tabContent,
                    tabs,
                    motionLayout
                )
            }

    /**
     * Same binding and provider as the duel case.
     */
    fun createForNoDuelWithGolfResults(): DetailWithTabsBindingProvider<DuelDetailHeaderWithTabsBinding> =
        DuelDetailHeaderWithTabsBinding.bind(view)
            .run {
                DetailWithTabsBindingProvider(
                    this,
                    tabContent,
                    tabs,
                    motionLayout
                )
            }

    /**
     * Same binding and provider as the duel case.
     */
    fun createForNoDuelWithStageResults(): DetailWithTabsBindingProvider<DuelDetailHeaderWithTabsBinding> =
        DuelDetailHeaderWithTabsBinding.bind(view)
            .run {
                DetailWithTabsBindingProvider(
                    this,
                    tabContent,
                    tabs,
                    motionLayout
                )
            }
}
