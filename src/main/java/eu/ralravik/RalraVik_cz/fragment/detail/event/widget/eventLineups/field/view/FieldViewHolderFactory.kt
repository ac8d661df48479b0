package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.field.view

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
            fieldWrapperHome = FrameLineupFieldView(fieldWrapperHome),
            fieldWrapperAway = FrameLineupFieldView(fieldWrapperAway),
        )

    private inner class FrameLineupFieldView(private val frame: FrameLayout) : ViewImpl(frame), LineupFieldView {
        override fun removeAllViews() {
            frame.removeAllViews()
        }

        override fun setExactWidthAndHeight() {
            frame.layoutParams = frame.layoutParams.apply {
                width = frame.measuredWidth
                height = frame.measuredHeight
            }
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
