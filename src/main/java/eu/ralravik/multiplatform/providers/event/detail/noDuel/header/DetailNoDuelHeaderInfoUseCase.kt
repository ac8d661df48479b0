/*
 * Builds an optional info row for a no-duel header from the event's first participant group.
 * createModel prefers a team row, which names the group's only team participant next to its
 * network image. If there is no single team, it falls back to a rank row for the only participant
 * with a non-empty rank, shown beside a local rank icon. Both rows use a medium bordered image.
 * When neither case is unique it returns null, so callers must handle a missing row.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel.header

import eu.ralravik.multiplatform.ParticipantType
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel.AssetContainerSize
import eu.ralravik.multiplatform.components.headers.participantinfo.HeadersParticipantInfoComponentModel
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.Participant
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.resources.Resources
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DetailNoDuelHeaderInfoUseCase: UseCase<DetailBaseModel, UIComponentModel<*>?>, KoinComponent {
    /**
     * Injected lazily through Koin and read only by the rank row, for its icon drawable.
     */
    val resources: Resources by inject()

    /**
     * Exactly one ranked participant is required, so zero or several give null. For example, a
     * group of three where two carry ranks yields no rank row.
     */
    private fun getRank(participants: List<Participant>): UIComponentModel<Unit>? {
        return participants.filter {
            !it.rank.isNullOrEmpty()
        }.let { models ->
            if (models.size != 1) return null

            models.map {
                HeadersParticipantInfoComponentModel(
                    image = getImageComponentModel(
                        imageSource = ImageSource.Local(resources.drawable.icon_rank),
                        size = AssetContainerSize.M,
                        isRendered = false,
                        isTransparent = false
                    ),
                    title = it.rank ?: "",
                )
            }
        }.firstOrNull()
    }

    /**
     * Follows the same uniqueness rule as getRank but counts participants typed as team, and the
     * title is the team's name.
     */
    private fun getTeam(participants: List<Participant>): UIComponentModel<Unit>? {

        return participants.filter {
            it.types.contains(ParticipantType.TEAM.id)
        }.let { models ->
            if (models.size != 1) return null

            models.map {
                HeadersParticipantInfoComponentModel(
                    image = getImageComponentModel(
                        imageSource = ImageSource.Network(it.image),
                        size = AssetContainerSize.M,
                        isRendered = false,
                        isTransparent = false
                    ),
                    title = it.name,
                )
            }
        }.firstOrNull()
    }

    private fun getImageComponentModel(
        imageSource: ImageSource,
        size: AssetContainerSize = AssetContainerSize.L,
        isRendered: Boolean,
        isTransparent: Boolean = true,
    ) = AssetsContainerComponentModel(
        image = imageSource,
        size = size,
        hasBorder = !isTransparent,
        isPlayerType = isRendered
    )

    override fun createModel(dataModel: DetailBaseModel): UIComponentModel<*>? {
        // A missing group gives an empty list, for which both builders return null.
        val participants: List<Participant> = dataModel.eventParticipants.getOrNull(0)?.participants ?: listOf()
        return getTeam(participants) ?: getRank(participants)
    }

}
