/*
 * Drives scrub previews for a time bar. Once attach registers the position listener, each mark
 * update either feeds the thumbnail popup or, with no usable thumbnail provider, rewrites and
 * moves a time label. Scrub start fades the label and shows the popup, and scrub end reverses
 * both. Buffering outside picture-in-picture switches the text from durations to wall-clock
 * timestamps.
 */
package app.preview

import android.graphics.Bitmap
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import thumbnails.ThumbnailProvider
import com.evnorix.ixvilin.IxviLinFragment
import com.evnorix.ixvilin.controller.utils.views.CRaTimeBar
import com.evnorix.ixvilin.utils.extensions.removeNonNull
import com.evnorix.ixvilin.utils.DensityUtils
import kotlin.math.max

/** A controller that shows a preview of the position marked on the time bar. */
abstract class PreviewController {

  /** The popup used to display previews. */
  protected abstract val previewPopup: PreviewPopup

  protected abstract val datePattern: String

  protected abstract val timePattern: String

  private var player: IxviLinFragment? = null
  private var timeBar: CRaTimeBar? = null
  private var timeLabel: TextView? = null

  /**
   * Holds the provider's index for the last requested position, and stays at -1 before any
   * request.
   */
  private var thumbnailIndex = -1

  private val positionListener: CRaTimeBar.PositionListener =
    object : CRaTimeBar.PositionListener {
      override fun onPositionUpdate(position: Long) {
        val thumbnailProvider = thumbnailProvider
        when {
          // Because of the == true check, a null provider also falls to the label branch.
          thumbnailProvider?.isAvailable == true -> {
            updatePreview(position, null)
            requestThumbnail(position)
          }
          else -> {
            var progress = position
            val isBuffering = player?.isBuffering ?: false
            val isPictureInPicture = player?.isPictureInPicture ?: false
            val showTime = isBuffering && !isPictureInPicture
            // Label updates stop silently when attach got a null label or no bar is held.
            val label = timeLabel ?: return
            val bar = timeBar ?: return
            label.text =
              if (showTime) {
                // Turns the position into an absolute time: position 50000 on a 60000 bar gives
                // now minus 10000 ms.
                progress += System.currentTimeMillis()
                progress -= bar.duration
                DensityUtils.formatTimestamp(progress, datePattern, timePattern)
              } else DensityUtils.formatDuration(progress)
            val labelWidth = label.width
            val layoutParams =
              label.layoutParams as MarginLayoutParams
            // Centers the label on the mark and clamps at zero: a mark at 30 with label width 100
            // gives -20, so the margin is 0.
            layoutParams.leftMargin =
              max(
                (bar.positionMarkLocation - labelWidth / 2.0f).toInt(),
                0
              )
            label.layoutParams = layoutParams
          }
        }
      }

      // Without available thumbnails, scrubbing shows no popup and leaves the label visible.
      override fun onScrubStart(position: Long) {
        val bar = timeBar ?: return
        val thumbnailProvider = thumbnailProvider
        if (thumbnailProvider?.isAvailable == true) {
          timeLabel?.animate()?.setDuration(200L)?.alpha(0.0f)?.start()
          updatePreview(position, null)
          previewPopup.showAt(bar)
          requestThumbnail(position)
        }
      }

      override fun onScrubEnd(position: Long) {
        val thumbnailProvider = thumbnailProvider
        if (thumbnailProvider?.isAvailable == true) {
          timeLabel?.animate()?.setDuration(200L)?.alpha(1.0f)?.start()
          previewPopup.hide()
        }
      }
    }

  /**
   * This listener overrides nothing, so provider callbacks run the interface's default members.
   */
  private val thumbnailListener: ThumbnailProvider.Listener =
    object : ThumbnailProvider.Listener {}

  /**
   * Does nothing without a provider; otherwise it records the index and then requests the
   * thumbnail.
   */
  private fun requestThumbnail(position: Long) {
    val provider = thumbnailProvider ?: return
    thumbnailIndex = provider.getThumbnailIndex(position)
    provider.requestThumbnail(position, thumbnailListener)
  }

  private fun updatePreview(position: Long, thumbnail: Bitmap?) {
    val isBuffering = player?.isBuffering ?: false
    val isPictureInPicture = player?.isPictureInPicture ?: false
    val showTime = isBuffering && !isPictureInPicture
    // Nothing on the popup changes until a time bar is attached.
    val bar = timeBar ?: return
    // Mark at 150 on a 600-wide bar gives 0.25; a showing popup repositions itself on this
    // assignment.
    previewPopup.anchorFraction = bar.positionMarkLocation / bar.width
    // Must come before position, whose setter formats by showDate. In date mode the popup receives
    // duration minus position and subtracts that from now.
    previewPopup.showDate = showTime
    previewPopup.position =
      if (showTime) bar.duration - position else position
    previewPopup.thumbnail = thumbnail
  }

  /**
   * Stores the references every callback reads and then subscribes; a null label disables the
   * label path.
   */
  fun attach(ixviLin: IxviLinFragment, timeBar: CRaTimeBar, timeLabel: TextView?) {
    this.player = ixviLin
    this.timeBar = timeBar
    this.timeLabel = timeLabel
    timeBar.onPositionMarkListeners.add(this.positionListener)
  }

  /**
   * Only unsubscribes, and the player, bar and label references stay set.
   */
  fun detach() {
    timeBar?.onPositionMarkListeners?.removeNonNull(positionListener)
  }

  /**
   * Resolved on every access, so each callback sees the provider the player currently returns.
   */
  private val thumbnailProvider: ThumbnailProvider?
    get() = player?.getMediaProvider()?.thumbnailProvider
}
