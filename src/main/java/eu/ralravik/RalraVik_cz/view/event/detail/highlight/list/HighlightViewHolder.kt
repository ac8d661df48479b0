/*
 * Adapts the highlight row layout to the shared HighlightView. It exposes the thumbnail, incident
 * icon, club logo, time, title and subtitle as multiplatform views. Clicks go through the
 * activity's HighlightsViewModel with isBasic set to false, so the click listener tracks the
 * moments event without a tab id. Every image getter wraps the bound ImageView in a new
 * NetImageViewImpl on each call.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.highlight.list

import android.view.View

import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabHighlightRowLayoutBinding
import eu.ralravik.RalraVik_cz.view.multiplatform.NetImageViewImpl
import eu.ralravik.core.ui.MPView.toMPTextView
import eu.ralravik.core.ui.MPView.toMPView
import eu.ralravik.multiplatform.feed.highlights.view.HighlightView
import eu.ralravik.multiplatform.ui.view.OnClickListener
import eu.ralravik.multiplatform.ui.view.TextView

class HighlightViewHolder(
    view: View
) : HighlightView {

    private val binding: FragmentEventDetailTabHighlightRowLayoutBinding =
        FragmentEventDetailTabHighlightRowLayoutBinding.bind(view)
    /**
     * The view's context must be an EventListActivity or construction throws ClassCastException;
     * unlike the basic holder, the view model here is a private val and cannot be replaced.
     */
    private val highlightViewModel = (view.context as EventListActivity).highlightsViewModel

    override fun getPoster(): NetImageViewImpl {
        return NetImageViewImpl(binding.videoThumbnailImage)
    }

    override fun getOnClickListener(
        url: String,
        tabName: String,
        isOfficial: Boolean
    ): OnClickListener {
        return object : OnClickListener {
            override fun onClick() {
                // The context comes from the thumbnail at click time, and url, tabName and
                // isOfficial are the values passed when this listener was made.
                highlightViewModel.clickVideo(
                    context = binding.videoThumbnailImage.context,
                    url = url,
                    tabName = tabName,
                    isBasic = false,
                    isOfficial = isOfficial
                )
            }
        }
    }

    override fun getRoot(): eu.ralravik.multiplatform.ui.view.View {
        return binding.layoutConvertView.toMPView()
    }

    override fun getTitle(): TextView {
        return binding.title.toMPTextView()
    }

    override fun getSubtitle(): TextView {
        return binding.subtitle.toMPTextView()
    }

    override fun getIncidentImageView(): NetImageViewImpl {
        return NetImageViewImpl(binding.incidentIcon)
    }

    override fun getTeamImageView(): NetImageViewImpl {
        return NetImageViewImpl(binding.clubLogo)
    }

    override fun getTimeTextView(): TextView {
        return binding.time.toMPTextView()
    }
}
