/*
 * Assembles a list of live comments through nested builders, one comment at a time. The outer
 * Builder keeps a single Comment.Builder in progress. storeComment turns that builder into a
 * Comment, appends it, and clears it so the next call starts a fresh comment. Each Comment works
 * out its highlight flag and icon name from its incident type.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.multiplatform.repository.model.liveComments.ILiveComments

data class LiveComments(
    val comments: List<Comment>,
    override val metaData: MetaData,
    val mediaProvider: String
) : ILiveComments {

    data class Comment(
        override val time: String?,
        val incidentType: String?,
        override val text: String,
        override val bold: Boolean,
        override val important: Boolean,
        val images: MultiResolutionImage?
    ) : ICommentModel {

        override val highlightMultiResolutionImage: MultiResolutionImage? get() = images

        /**
         * Only the two goal incident types count as highlighted; a null or any other incident type
         * gives false.
         */
        override val highlighted: Boolean
            get() = when (incidentType) {
                GOAL_INCIDENT_TYPE, OWN_GOAL_INCIDENT_TYPE -> true
                else -> false
            }

        /**
         * For example "soccer-ball-own" becomes "soccer_ball_own"; a null incident type gives a
         * null icon name.
         */
        override val iconName: String? get() = incidentType?.replace("-", "_")

        class Builder {
            var time: String? = null
            var incidentType: String? = null
            var text: String? = null
            var isBold = false
            var isImportant = false
            var multiResolutionImageBuilder: MultiResolutionImage.Builder? = null

            // text must be set first, or the !! throws a NullPointerException; images stay null
            // unless an image builder was created.
            fun build(): Comment =
                Comment(
                    time,
                    incidentType,
                    text!!,
                    isBold,
                    isImportant,
                    multiResolutionImageBuilder?.build()
                )

            // Creates the image builder on the first call and returns the same one afterwards, so
            // repeated calls fill one image.
            fun getOrCreateImageBuilder(): MultiResolutionImage.Builder {
                if (multiResolutionImageBuilder == null)
                    multiResolutionImageBuilder = MultiResolutionImage.Builder()
                return multiResolutionImageBuilder!!
            }
        }
    }

    class Builder {
        val metaDataBuilder: MetaData.Builder = MetaData.Builder()

        var mediaProvider: String = ""
        private val comments: ArrayList<Comment> = ArrayList()
        private var commentBuilder: Comment.Builder? = null

        /**
         * Calls storeComment first so the comment still in progress is not lost.
         */
        fun build(): LiveComments {
            storeComment()
            return LiveComments(comments, metaDataBuilder.build(), mediaProvider)
        }

        /**
         * With no comment in progress nothing is added; clearing the builder makes the next
         * getOrCreateCommentBuilder start a new comment.
         */
        fun storeComment() {
            commentBuilder?.build()?.let { comments.add(it) }
            commentBuilder = null
        }

        /**
         * Returns the same builder until storeComment clears it.
         */
        fun getOrCreateCommentBuilder(): Comment.Builder =
            commentBuilder ?: Comment.Builder().also { commentBuilder = it }
    }

    companion object {
        private const val GOAL_INCIDENT_TYPE = "soccer-ball"
        private const val OWN_GOAL_INCIDENT_TYPE = "soccer-ball-own"
    }
}
