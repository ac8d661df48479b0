/*
 * Builds the convert view manager that fills the golf event detail header, then caches and reuses
 * it. A GolfViewModelTransformer converts each EventModel first and passes the result to a
 * ConvertViewManagerImpl. That manager creates GolfViewHolder instances and fills them with a
 * GolfViewFiller. The filler combines participant logo, rank, golf result and text-with-background
 * fillers.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail

import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.RalraVik_cz.net.NetTranslate
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoFiller
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.GolfViewFiller
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.GolfViewHolder
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.GolfViewModelTransformer
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ParticipantHolderFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.GolfResultsFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankFiller
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager
import eu.ralravik.RalraVik_cz.view.util.ViewFactory
import eu.ralravik.multiplatform.ui.widgetFiller.TextWithBackgroundFiller

class GolfDetailHeaderConvertViewManagerProvider : DetailHeaderConvertViewManagerProvider {

    /**
     * This is null until the first getConvertViewProvider call, then holds the single manager
     * shared by all later calls.
     */
    private var golfEventDetailHeaderConvertView: ConvertViewManager<EventModel>? = null

    /**
     * eventModel plays no part in choosing the manager, so the same cached instance is returned
     * for every event.
     */
    override fun getConvertViewProvider(eventModel: EventModel): ConvertViewManager<EventModel> {
        if (golfEventDetailHeaderConvertView == null) {
            // The factory hands back the parent ViewGroup it receives, so the header is filled
            // into the existing parent rather than a newly inflated layout.
            val parentViewFactory = ViewFactory { _, viewGroup -> viewGroup }
            // The rank filler gets the shared NetTranslate instance and the flag false.
            val participantItemFiller = GolfViewFiller(
                    ParticipantHolderFiller(ParticipantLogoFiller()),
                    ParticipantRankFiller(NetTranslate.instance(), false),
                    GolfResultsFiller(),
                    TextWithBackgroundFiller()
            )

            // The transformer wraps the inner manager, so every model is transformed before the
            // filler sees it.
            golfEventDetailHeaderConvertView = ModelTransformConvertViewManager(
                    GolfViewModelTransformer(),
                    ConvertViewManagerImpl(
                            participantItemFiller,
                            ClassViewHolderFactory(GolfViewHolder::class.java),
                            parentViewFactory
                    )
            )
        }
        // The !! cannot fail here, because the branch above assigns the field whenever it is null.
        return golfEventDetailHeaderConvertView!!
    }

}
