/*
 * Holds the immutable state that the live-comments widget renders: tab titles, the selected tab
 * index, that tab's rows and a media provider string. Rows take one of four shapes: general
 * comments, or cricket balls, overs and plain cricket comments.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.liveComments

import eu.ralravik.multiplatform.providers.event.detail.widget.ballByBall.BallViewType
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class EventLiveCommentsViewState(
    val tabs: List<String>,
    val actualTab: Int,
    val rows: List<Row>,
    val mediaProvider: String,
) {
    sealed interface Row {
        data class Comment(
            val time: String?,
            val incidentType: String?,
            val text: String,
            val bold: Boolean,
            val images: MultiResolutionImage?,
            val isHighlighted: Boolean
        ) : Row {
            /**
             * Derived by replacing every hyphen in incidentType with an underscore, so
             * "yellow-card" becomes "yellow_card". It is null when incidentType is null.
             */
            val iconName: String?
                get() = incidentType?.replace("-", "_")
        }

        data class Ball(
            val number: String,
            val type: BallViewType,
            val value: String,
            val comment: String
        ) : Row

        data class Over(val text: String) : Row

        data class CricketComment(val text: String) : Row
    }
}
