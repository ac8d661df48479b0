/*
 * Adapter component for a TabsModel row inflated from FragmentTabTabsBinding; each bind passes the
 * model and the binding's tabs view to one TabsFiller kept for the component's life. Unlike the
 * analytics arguments, onTabSelect is also stored as an internal property, so code in the same
 * module can read it. A tabsFiller passed in explicitly may use a different callback than the
 * stored one.
 */
package eu.ralravik.RalraVik_cz.recyclerView.component

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import eu.ralravik.RalraVik_cz.databinding.FragmentTabTabsBinding
import eu.ralravik.RalraVik_cz.recyclerView.filler.TabsFiller
import eu.ralravik.core.ui.recyclerView.AdapterComponent
import eu.ralravik.core.ui.recyclerView.DiffUtilSameItem
import eu.ralravik.core.ui.recyclerView.RecyclerViewFiller
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderCompat
import eu.ralravik.core.ui.recyclerView.holder.ViewHolderFactoryBindCompat
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

class Tabs(
    internal val onTabSelect: (Int) -> Unit,
    analytics: Analytics,
    analyticsType: AnalyticsEvent.Type,
    private val tabsFiller: TabsFiller = TabsFiller(onTabSelect, analytics, analyticsType)
) : AdapterComponent<TabsModel, ViewHolderCompat<FragmentTabTabsBinding>> {

    override val onClickListener: ((TabsModel) -> Unit)? = null

    override val filler: RecyclerViewFiller<TabsModel, ViewHolderCompat<FragmentTabTabsBinding>> =
        ViewHolderCompat.createSimpleFiller { m: TabsModel, vh: ViewHolderCompat<FragmentTabTabsBinding> ->
            tabsFiller.fill(m, vh.holder.tabs)
        }

    override val viewHolderFactory: (ViewGroup) -> ViewHolderCompat<FragmentTabTabsBinding> =
        ViewHolderFactoryBindCompat(FragmentTabTabsBinding::inflate)

    override val diffCallback: DiffUtil.ItemCallback<TabsModel> = DiffUtilSameItem()
}
