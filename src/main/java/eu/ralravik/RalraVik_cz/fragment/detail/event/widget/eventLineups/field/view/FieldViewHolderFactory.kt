package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.field.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.LayoutRes

import eu.ralravik.RalraVik_cz.databinding.PlayerViewLayoutBinding
import eu.ralravik.core.ui.MPView.ViewImpl
import eu.ralravik.core.ui.MPView.factory.BindingToViewHolderConvertor
import eu.ralravik.core.ui.MPView.factory.ViewFactory
import eu.ralravik.core.ui.MPView.factory.ViewHolderFactory
import eu.ralravik.core.ui.MPView.toMPImageView
import eu.ralravik.multiplatform.repository.model.lineup.Player
import eu.ralravik.multiplatform.ui.detail.lineup.field.FieldViewHolder
import eu.ralravik.multiplatform.ui.detail.lineup.field.PlayerFiller
import eu.ralravik.multiplatform.ui.detail.lineup.field.PlayerHolder
import eu.ralravik.multiplatform.ui.view.LineupFieldView

/**
 * Builds the holder of a lineup field from its views. Each team's half of the field is a frame in
 * which every player view (playerLayout, bound and turned into a player holder) is placed at the
 * pixel position the field filler computes.
 */
class FieldViewHolderFactory(
    private val playerFiller: PlayerFiller<String>,
    private val viewFactory: ViewFactory,
    private val playerBindingFactory: ViewHolderFactory<PlayerViewLayoutBinding>,
    private val playerHolderConvertor: (PlayerViewLayoutBinding) -> BindingToViewHolderConvertor<PlayerViewLayoutBinding, PlayerHolder<String>>,
    @param:LayoutRes private val playerLayout: Int,
) {
    fun create(fieldImage: ImageView, fieldWrapperHome: FrameLayout, fieldWrapperAway: FrameLayout): FieldViewHolder =
        FieldViewHolder(
            fieldImage = fieldImage.toMPImageView(),
            fieldWrapperHome = FrameLineupFieldView(fieldWrapperHome, fieldImage, lowerHalf = true),
            fieldWrapperAway = FrameLineupFieldView(fieldWrapperAway, fieldImage, lowerHalf = false),
        )

    private inner class FrameLineupFieldView(
        private val frame: FrameLayout,
        private val fieldImage: ImageView,
        private val lowerHalf: Boolean,
    ) : ViewImpl(frame), LineupFieldView {
        override fun removeAllViews() {
            frame.removeAllViews()
        }

        /**
         * The field spans its container's width (the screen's before the first layout) at the field image's
         * proportions, and each team has one half of it (the away team the upper one). The frame is measured to that
         * size at once, because the field filler places the players by its measured size before any layout.
         */
        override fun setExactWidthAndHeight() {
            val width = (frame.parent as View).width.takeIf { it > 0 } ?: frame.resources.displayMetrics.widthPixels
            val field = fieldImage.drawable
            val height = (if (field != null && field.intrinsicWidth > 0) width * field.intrinsicHeight / field.intrinsicWidth else width) / 2
            frame.layoutParams = (frame.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.width = width
                this.height = height
                topMargin = if (lowerHalf) height else 0
            }
            frame.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
        }

        override fun addPlayerView(player: Player, width: Int, height: Int, x: Int, y: Int) {
            val view = viewFactory.makeView(playerLayout, frame)
            val binding = playerBindingFactory.makeHolder(view)
            playerFiller.fill(playerHolderConvertor(binding).convert(frame), player)
            frame.addView(view, FrameLayout.LayoutParams(width, height).apply {
                leftMargin = x
                topMargin = y
            })
        }
    }
}
