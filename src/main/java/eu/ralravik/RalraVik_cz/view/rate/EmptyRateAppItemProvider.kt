/*
 * A rate-app item provider that does nothing and leaves the passed view list unchanged.
 */
package eu.ralravik.RalraVik_cz.view.rate

import eu.ralravik.RalraVik_cz.EventListAdapter
import javax.inject.Inject

class EmptyRateAppItemProvider @Inject constructor(): RateAppItemProvider {
    override fun tryProvideRateAppItem(viewList: List<EventListAdapter.EventListViewListable>) {}
}
