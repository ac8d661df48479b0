package eu.ralravik.RalraVik_cz.view.event.detail.liveComments

import android.content.Context
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabLiveCommentsHighlightProviderNoteRowLayoutBinding
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

/**
 * Binds the note row shown with live comments: the text of the highlight provider note.
 */
class HighlightProviderNoteViewFiller :
    ViewHolderFiller<FragmentEventDetailTabLiveCommentsHighlightProviderNoteRowLayoutBinding, HighlightProviderNoteModel> {

    override fun fillHolder(
        context: Context,
        holder: FragmentEventDetailTabLiveCommentsHighlightProviderNoteRowLayoutBinding,
        model: HighlightProviderNoteModel
    ) {
        holder.highlightProviderNote.text = model.highlightProviderNote
    }
}
