package binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.preview.PreviewController
import app.preview.PreviewPopup
import com.evnorix.ixvilin.IxviLinFragment
import com.evnorix.ixvilin.R
import com.evnorix.ixvilin.controller.utils.views.CRaTimeBar

/**
 * Binds the scrub preview of the player controls: while the time bar is scrubbed, a popup above
 * it shows the thumbnail and time of the marked position, or the position label follows the mark
 * when the media has no thumbnails.
 */
class ControlBinder(context: Context) : PreviewController() {

    override val datePattern: String = DATE_PATTERN

    override val timePattern: String = TIME_PATTERN

    override val previewPopup: PreviewPopup = object : PreviewPopup() {
        override val contentView: View = LayoutInflater.from(context).inflate(R.layout.preview_popup, null)
        override val thumbnailView: ImageView = contentView.requireViewById(R.id.preview_thumbnail)
        override val timeView: TextView = contentView.requireViewById(R.id.preview_time)
        override val datePattern: String = DATE_PATTERN
        override val timePattern: String = TIME_PATTERN
    }

    fun bind(player: IxviLinFragment, timeBar: CRaTimeBar, positionLabel: TextView?) = attach(player, timeBar, positionLabel)

    fun unbind() = detach()

    private companion object {
        const val DATE_PATTERN = "dd.MM."
        const val TIME_PATTERN = "HH:mm"
    }
}
