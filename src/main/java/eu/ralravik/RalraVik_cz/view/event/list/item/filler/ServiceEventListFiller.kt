/*
 * Wraps another service filler. It hides the row's service area when neither home nor away has
 * service; otherwise it shows the area and delegates the fill.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.view.Visibility
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceHolder
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceModel

class ServiceEventListFiller(
    serviceFiller: ViewFiller<ServiceModel, ServiceHolder>
) : ViewFiller<ServiceModel, ServiceHolder> {


    private val serviceFiller: ViewFiller<ServiceModel, ServiceHolder>

    init {
        this.serviceFiller = serviceFiller
    }

    override fun fill(model: ServiceModel, viewHolder: ServiceHolder) {
        // When serviceRoot is null, this check fails and control goes to the else branch, so the
        // wrapped filler still runs even with no service on either side.
        if (!model.hasServiceHome && !model.hasServiceAway && viewHolder.serviceRoot != null) {
            viewHolder.serviceRoot?.setVisibility(Visibility.GONE)
        } else {
            viewHolder.serviceRoot?.setVisibility(Visibility.VISIBLE)
            serviceFiller.fill(model, viewHolder)
        }
    }
}
