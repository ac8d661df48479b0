/*
 * Adapter component for a TabsModel row inflated from FragmentTabSecondTabsBinding. The
 * onTabSelect, analytics and analyticsType arguments are used only to build the default
 * TabsFiller, so they have no effect when a tabsFiller is passed in. Each bind hands the model and
 * the binding's tabs view to that filler.
 */
package eu.ralravik.RalraVik_cz.recyclerView.component

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import eu.ralravik.RalraVik_cz.databinding.FragmentTabSecondTabsBinding
import eu.ralravik.RalraVik_cz.recyclerView.filler.TabsFiller
import eu.ralravik.core.ui.recyclerView.AdapterComponent
import eu.ralravik.core.ui.recyclerView.DiffUtilSameItem
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompat
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

class SecondTabs(
    onTabSelect: (Int) -> Unit,
    analytics: Analytics,
    analyticsType: AnalyticsEvent.Type,
    private val tabsFiller: TabsFiller = TabsFiller(onTabSelect, analytics, analyticsType)
) : AdapterComponent<TabsModel, ViewHolderCompat<FragmentTabSecondTabsBinding>> {

    override val onClickListener: ((TabsModel) -> Unit)? = null

    override val filler: RecyclerViewFiller<TabsModel, ViewHolderCompat<FragmentTabSecondTabsBinding>> =
        ViewHolderCompat.createSimpleFiller { m: TabsModel, vh: ViewHolderCompat<FragmentTabSecondTabsBinding> ->
            tabsFiller.fill(m, vh.holder.tabs)
        }

    override val viewHolderFactory: (ViewGroup) -> ViewHolderCompat<FragmentTabSecondTabsBinding> =
        ViewHolderFactoryBindCompat(FragmentTabSecondTabsBinding::inflate)

    override val diffCallback: DiffUtil.ItemCallback<TabsModel> = DiffUtilSameItem()
}
