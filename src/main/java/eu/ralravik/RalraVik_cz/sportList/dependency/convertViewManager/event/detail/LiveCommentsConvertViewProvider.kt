/*
 * Creates two row managers for the live comments tab on first use and caches them: one for the
 * highlight provider note and one for comment rows. Each manager inflates its own row layout and
 * binds it with view binding through a ClassBindingFactory. That factory is given both a bind
 * lambda and the binding class. A matching view filler then fills the row. Each getter builds its
 * manager once, and every later call returns the same instance.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabLiveCommentsHighlightProviderNoteRowLayoutBinding
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabLiveCommentsRowLayoutBinding
import eu.ralravik.RalraVik_cz.view.event.detail.liveComments.HighlightProviderNoteModel
import eu.ralravik.RalraVik_cz.view.event.detail.liveComments.HighlightProviderNoteViewFiller
import eu.ralravik.RalraVik_cz.view.event.detail.liveComments.LiveCommentsViewFiller
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory
import eu.ralravik.multiplatform.repository.model.ICommentModel
import eu.ralravik.multiplatform.ui.view.image.ImageUrlResolverImpl

class LiveCommentsConvertViewProvider {

    /**
     * Both fields stay null until their getter first runs, then keep the manager for reuse.
     */
    private var highlightProviderNoteConvertViewManager: ConvertViewManager<HighlightProviderNoteModel>? = null
    private var liveCommentConvertViewManager: ConvertViewManager<ICommentModel>? = null

    fun getHighlightProviderNoteRow(): ConvertViewManager<HighlightProviderNoteModel>? {
        if (highlightProviderNoteConvertViewManager == null) {
            // The note filler takes no arguments, so the row depends only on the model it is
            // given.
            highlightProviderNoteConvertViewManager = ConvertViewManagerImpl(
                    HighlightProviderNoteViewFiller(),
                    ClassBindingFactory({ view -> FragmentEventDetailTabLiveCommentsHighlightProviderNoteRowLayoutBinding.bind(view) }, FragmentEventDetailTabLiveCommentsHighlightProviderNoteRowLayoutBinding::class.java),
                    InflaterViewFactory(R.layout.fragment_event_detail_tab_live_comments_highlight_provider_note_row_layout)
            )
        }
        // Never null after the branch above, even though the type allows null.
        return highlightProviderNoteConvertViewManager
    }

    /**
     * The highlight image's maximum width is read in pixels from the application context's
     * resources. It is read once, on the first call, and stays fixed in the cached filler.
     */
    fun getLiveCommentRow(): ConvertViewManager<ICommentModel>? {
        if (liveCommentConvertViewManager == null) {
            // The filler also gets an ImageUrlResolverImpl to resolve comment image URLs.
            liveCommentConvertViewManager = ConvertViewManagerImpl(
                    LiveCommentsViewFiller(
                            ImageUrlResolverImpl(),
                            App.getContext().getResources().getDimensionPixelSize(R.dimen.comment_highlight_image_max_width)
                    ),
                    ClassBindingFactory({ view -> FragmentEventDetailTabLiveCommentsRowLayoutBinding.bind(view) }, FragmentEventDetailTabLiveCommentsRowLayoutBinding::class.java),
                    InflaterViewFactory(R.layout.fragment_event_detail_tab_live_comments_row_layout)
            )
        }
        // Later calls return this instance without reading the dimension again.
        return liveCommentConvertViewManager
    }

}
