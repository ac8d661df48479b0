/*
 * Connects the Android event detail view to the shared multiplatform service filler. The factory
 * derives a service model from the EventModel. That model is passed to fill together with a
 * ServiceHolder, which wraps the home and away service ImageViews as nullable multiplatform image
 * views.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler

import android.content.Context
import android.view.View
import android.widget.ImageView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.RalraVik_cz.view.service.ServiceModelFactory
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.core.ui.MPView.toNullableMPImageView
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceHolder

/**
 * The injected filler is written with its full package name because this class has the same simple
 * name as the multiplatform ServiceFiller.
 */
class ServiceFiller(private val fillerService: eu.ralravik.multiplatform.ui.widgetFiller.ServiceFiller = eu.ralravik.multiplatform.ui.widgetFiller.ServiceFiller()
        , private val serviceModelFactory: ServiceModelFactory = ServiceModelFactory())
    : ViewHolderFiller<View, EventModel> {
    override fun fillHolder(context: Context, holder: View, model: EventModel) {
        val serviceModel = serviceModelFactory.createModel(model)
        fillerService.fill(
            serviceModel,
            ServiceHolder(
                holder.findViewById<ImageView>(R.id.fragment_event_detail_tab_summary_horizontal_service_home).toNullableMPImageView(),
                holder.findViewById<ImageView>(R.id.fragment_event_detail_tab_summary_horizontal_service_away).toNullableMPImageView()
            )
        )
    }
}
