/*
 * Binds the media top layout and exposes its poster, title and subtitle as multiplatform views for
 * the shared BasicHighlightView code. Clicks go through the activity's HighlightsViewModel with
 * isBasic set to true, so the click listener tracks PLAY_HIGHLIGHT with the tab id.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.highlight.list

import android.view.View

import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabMediaTopLayoutBinding
import eu.ralravik.RalraVik_cz.databinding.LayoutDetailMediaTopBinding
import eu.ralravik.RalraVik_cz.view.event.detail.highlight.HighlightsViewModel
import eu.ralravik.RalraVik_cz.view.multiplatform.NetImageViewImpl
import eu.ralravik.core.ui.MPView.toMPTextView
import eu.ralravik.core.ui.MPView.toMPView
import eu.ralravik.multiplatform.feed.highlights.view.BasicHighlightView
import eu.ralravik.multiplatform.ui.view.NetImageView
import eu.ralravik.multiplatform.ui.view.OnClickListener
import eu.ralravik.multiplatform.ui.view.TextView

open class BasicHighlightViewHolder(
    view: View
) : BasicHighlightView {

    /**
     * The view's context must be an EventListActivity or construction fails with a
     * ClassCastException; being a protected var, subclasses can swap in another view model.
     */
    protected var highlightViewModel: HighlightsViewModel =
        (view.context as EventListActivity).highlightsViewModel

    /**
     * The outer layout is bound and its nested itemView binding kept, so every view used below
     * comes from that nested layout.
     */
    private val binding: LayoutDetailMediaTopBinding =
        FragmentEventDetailTabMediaTopLayoutBinding.bind(view).itemView

    override fun getRoot(): eu.ralravik.multiplatform.ui.view.View {
        return binding.layoutConvertView.toMPView()
    }

    /**
     * Each call makes a new NetImageViewImpl wrapping the same thumbnail ImageView.
     */
    override fun getPoster(): NetImageView {
        return NetImageViewImpl(binding.videoThumbnailImage)
    }

    override fun getOnClickListener(
        url: String,
        tabName: String,
        isOfficial: Boolean
    ): OnClickListener {
        return object : OnClickListener {
            override fun onClick() {
                // The context is read from the thumbnail when the click happens, not captured when
                // the listener is created.
                highlightViewModel.clickVideo(
                    context = binding.videoThumbnailImage.context,
                    url = url,
                    tabName = tabName,
                    isBasic = true,
                    isOfficial = isOfficial
                )
            }
        }
    }

    override fun getTitle(): TextView {
        return binding.title.toMPTextView()
    }

    override fun getSubtitle(): TextView {
        return binding.subtitle.toMPTextView()
    }
}
