/*
 * Turns a pair of event highlights and event detail into a flat, ordered list of UI component
 * models for the highlights widget. create walks the highlight items in order and emits a header,
 * a highlight row or a top highlight card for each one. It adds a divider after headers and
 * regular highlights. Regular highlight rows are filled in by two helpers: one looks up the
 * participant image among the detail model's participants, and the other resolves an incident icon
 * through the sport's default settings.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchHighlights

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividerHorizontalPadding
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.match.MatchHighlightComponentModel
import eu.ralravik.multiplatform.components.match.MatchTopHighlightComponentModel
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.ResolverMultiplatform
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.EventHighlights
import eu.ralravik.multiplatform.repository.model.EventParticipant
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.multiplatform.util.ui.ParticipantImageFactory
import eu.ralravik.multiplatform.util.ui.ParticipantImageFactoryImpl
import org.koin.core.component.KoinComponent

/**
 * The image factory defaults to one built from imageUrl, and the config resolver defaults to the
 * shared ConfigResolver; either can be replaced by passing another instance.
 */
class MatchHighlightsComponentsViewStateFactory(
    private val imageUrl: String,
    private val sportId: Int,
    private val participantImageFactory: ParticipantImageFactory = ParticipantImageFactoryImpl(
        imageUrl
    ),
    private val configResolver: ResolverMultiplatform = ConfigResolver,
) : ViewStateFactory<Pair<EventHighlights, DetailBaseModel>, EmptyStateManager.State, MatchHighlightsComponentsViewState>, KoinComponent {

    /**
     * Returns an icon resource only for a Highlight whose incident and incident type are both
     * present; any other item kind, or a missing incident or type, gives null.
     */
    private fun getIncidentsRes(item: EventHighlights.Item): Int? = when (item) {
        is EventHighlights.Item.Highlight -> item.incident?.eventIncidentType?.let {
            // Settings are rebuilt from the defaults for sportId on every call, so the icon
            // depends only on the sport the factory was created with.
            configResolver.forSettings(
                Settings.getDefault(sportId)
            ).incidentIconResolver.getByIncidentType(it)
        }
        else -> null
    }
    /**
     * Only Highlight items carry a participant id, so other item kinds give null; finding the
     * image among the participants is left to participantImageFactory.
     */
    private fun getParticipantImage(
        item: EventHighlights.Item,
        participants: List<EventParticipant>
    ): MultiResolutionImage? = when (item) {
        is EventHighlights.Item.Highlight -> participantImageFactory.createParticipantImage(
            item.participantId,
            participants
        )
        else -> null
    }

    override fun create(
        model: Pair<EventHighlights, DetailBaseModel>,
        state: EmptyStateManager.State
    ): MatchHighlightsComponentsViewState {
        val result: ArrayList<UIComponentModel<*>> = arrayListOf()

        // Output order follows model.first.items. Each header or regular highlight adds two
        // entries (its model plus a divider), and a top highlight adds one. Example: items
        // [Header, Highlight, TopHighlight] give five components.
        model.first.items.forEach { item ->
            when (item) {
                is EventHighlights.Item.Header -> {
                    result.add(HeadersListMainComponentModel(item.text, null, null))
                    result.add(DividersSeparatorComponentModel(DividerType.PRIMARY, DividerHorizontalPadding.PADDING_NONE))
                }

                is EventHighlights.Item.Highlight -> {
                    // Null title and subtitle become empty strings, and the participant list comes
                    // from the DetailBaseModel half of the pair.
                    result.add(
                        MatchHighlightComponentModel(
                            url = item.url,
                            title = item.title ?: "",
                            subtitle = item.subtitle ?: "",
                            image = item.image,
                            time = item.time,
                            incident = item.incident,
                            participantId = item.participantId,
                            participantImage = getParticipantImage(item, model.second.eventParticipants),
                            incidentResource = getIncidentsRes(item)
                        )
                    )
                    result.add(DividersSeparatorComponentModel(DividerType.PRIMARY, DividerHorizontalPadding.PADDING_NONE))
                }

                is EventHighlights.Item.TopHighlight -> {
                    // Top highlights get no divider after them and always show the play overlay
                    // image.
                    result.add(
                        MatchTopHighlightComponentModel(
                            url = item.url,
                            title = item.title ?: "",
                            subtitle = item.subtitle ?: "",
                            image = item.image,
                            showHighlightPlayImage = true
                        )
                    )
                }
            }
        }

        return MatchHighlightsComponentsViewState(result)
    }
}
