/*
 * Fills a container with participant logos for an event detail header and forwards taps on them to
 * a listener that can be set at any time. Each update splits the model's participants into two
 * parallel lists in the same order: ids, and the list of types for each participant. It passes
 * these with the sport id and image model to the logo filler. The default filler calls
 * ParticipantLogoFiller.manageParticipantLogos on the container given at construction, with the
 * ids turned into an array.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event

import android.view.ViewGroup
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoFiller
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoOnClickListener
import eu.ralravik.multiplatform.feed.image.ImagesModel
import eu.ralravik.multiplatform.ui.detail.header.ParticipantLogoModel

class ParticipantLogoUIComponent(imagesContainer: ViewGroup,
                                 private val logoFiller: (sportId: Int,
                                                          imagesModel: ImagesModel,
                                                          participantIds: List<String>,
                                                          participantTypes: List<List<Int>>,
                                                          onClickListener: ParticipantLogoOnClickListener) ->
                                 Unit = { sportId: Int,
                                          imagesModel: ImagesModel,
                                          participantIds: List<String>,
                                          participantTypes: List<List<Int>>,
                                          onClickListener: ParticipantLogoOnClickListener ->
                                     ParticipantLogoFiller.manageParticipantLogos(
                                             imagesModel,
                                             imagesContainer,
                                             participantIds.toTypedArray(),
                                             sportId,
                                             participantTypes,
                                             onClickListener);
                                 }
) : eu.ralravik.multiplatform.ui.detail.header.ParticipantLogoUIComponent {

    // This stays null until setActionListener is called, and the safe call drops any tap made
    // before then.
    private var actionListener: ((Int, String) -> Unit)? = null

    override fun update(data: ParticipantLogoModel) {
        logoFiller(data.sportId,
                data.multiImageModel,
                data.participants.map { it.id },
                data.participants.map { it.types },
                object : ParticipantLogoOnClickListener {
                    override fun onClick(id: Int, participantId: String) {
                        this@ParticipantLogoUIComponent.actionListener?.invoke(id, participantId);
                    }
                })
    }


    // This replaces any earlier listener, and logos filled earlier use the new one because their
    // click objects read this field on every tap.
    override fun setActionListener(actionListener: (participantIndex: Int, participantId: String) -> Unit) {
        this.actionListener = actionListener
    }

}
