/*
 * Collects live comment rows from feed values into a LiveComments model. Each comment field goes
 * to the builder's current comment, created on first use, and an END_ROW anchor passes that
 * comment to storeComment. The media provider note is stored on the model itself, while image
 * values add widths and paths to the current comment's image builder.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.feed.DelimiterType
import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.LiveComments
import eu.ralravik.multiplatform.repository.model.image.Image

class LiveCommentsFeedObjectFactory : LsFeedObjectFactory<LiveComments.Builder, LiveComments>({ LiveComments.Builder() }) {

    companion object {
        const val COMMENT_TEXT = "MD"
        const val COMMENT_IS_BOLD = "ME"
        const val COMMENT_IS_IMPORTANT = "MF"
        const val COMMENT_TIME = "MB"
        const val COMMENT_CLASS = "MC" //incidentType
        const val HIGHLIGHT_PROVIDER_NOTE = "MJ" // setMediaProvider
        const val HIGHLIGHT_IMAGE_URL = "MH"
        const val HIGHLIGHT_IMAGE_RESOLUTION = "MG"
    }

    override fun buildModel(modelBuilder: LiveComments.Builder): LiveComments = modelBuilder.build()

    override fun onValue(modelBuilder: LiveComments.Builder, value: FeedElement.Value) {
        when(value.property){
            "A1" -> modelBuilder.metaDataBuilder.sign(value.value)
            COMMENT_TEXT -> modelBuilder.getOrCreateCommentBuilder().text = value.value
            // Flags are true only for the value 1; anything else, including unparseable text,
            // gives false.
            COMMENT_IS_BOLD -> modelBuilder.getOrCreateCommentBuilder().isBold = value.value.toIntOrNull() == 1
            COMMENT_IS_IMPORTANT -> modelBuilder.getOrCreateCommentBuilder().isImportant = value.value.toIntOrNull() == 1
            COMMENT_TIME -> modelBuilder.getOrCreateCommentBuilder().time = value.value
            COMMENT_CLASS -> modelBuilder.getOrCreateCommentBuilder().incidentType = value.value
            HIGHLIGHT_PROVIDER_NOTE -> modelBuilder.mediaProvider = value.value
            // An unparseable width is added as 0 rather than skipped.
            HIGHLIGHT_IMAGE_RESOLUTION -> modelBuilder.getOrCreateCommentBuilder().getOrCreateImageBuilder().addWidth(value.value.toIntOrNull() ?: 0)
            HIGHLIGHT_IMAGE_URL -> modelBuilder.getOrCreateCommentBuilder().getOrCreateImageBuilder().addPath(value.value, Image.ImagePlaceholder.LIVE_COMMENTS)
        }
    }

    override fun onAnchor(modelBuilder: LiveComments.Builder, anchor: FeedElement.Anchor) {
        when(anchor.delimiterType){
            // Only END_ROW is acted on; every other anchor, including END_FEED, leaves the model
            // unchanged here.
            DelimiterType.END_ROW -> modelBuilder.storeComment()
            else -> {}
        }
    }
}
