/*
 * Binds a highlight model onto its view holder. For any BaseHighlight, fillHolder sets the click
 * handling, title, subtitle and poster. fillIncident adds the time, incident icon and participant
 * image only when the holder is a HighlightView and the model is a HighlightItem.Highlight.
 * incidentDecoder maps the incident type to a local resource.
 */
package eu.ralravik.multiplatform.feed.highlights

import eu.ralravik.multiplatform.feed.ViewHolderFiller
import eu.ralravik.multiplatform.feed.highlights.data.BaseHighlight
import eu.ralravik.multiplatform.feed.highlights.data.HighlightItem
import eu.ralravik.multiplatform.feed.highlights.view.BasicHighlightView
import eu.ralravik.multiplatform.feed.highlights.view.HighlightView
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.ui.view.image.IncidentDecoder

class HighlightFiller(private val tabName: String, private val incidentDecoder: IncidentDecoder) : ViewHolderFiller<BasicHighlightView, HighlightItem> {
    override fun fillHolder(viewHolder: BasicHighlightView, model: HighlightItem) {
        // A model that is not a BaseHighlight leaves the holder untouched.
        if(model is BaseHighlight) {
            viewHolder.root.setOnClickListener(viewHolder.getOnClickListener(model.url, tabName, model.isOfficial))
            // Each nullable field either sets its view or clears it, so nothing from an earlier
            // fill stays visible.
            model.title?.let { viewHolder.title.setText(it) } ?: viewHolder.title.clear()
            model.subTitle?.let { viewHolder.subtitle.setText(it) } ?: viewHolder.subtitle.clear()
            model.posters?.let { posters ->
                if (posters.images.filter { it.key != Image.ImageVariant.UNKNOWN.width }.isNotEmpty())
                    viewHolder.poster.loadFromUrl(posters)
                else
                    viewHolder.poster.clear()
            }  ?: viewHolder.poster.clear()

            if(viewHolder is HighlightView && model is HighlightItem.Highlight) {
                fillIncident(viewHolder, model)
            }
        }
    }

    private fun fillIncident(view: HighlightView, highlight: HighlightItem.Highlight) {
        highlight.time?.let { view.timeTextView.setText(it) } ?: view.timeTextView.clear()
        // Both null and an empty string clear the icon instead of being decoded.
        highlight.incidentType.takeIf { !it.isNullOrEmpty() }?.let {
            view.incidentImageView.setLocalImage(incidentDecoder.decodeIncidentResId(it))
        } ?: view.incidentImageView.clear()
        highlight.participantImage?.let {
            view.teamImageView.loadFromLsImageUrl(it)
        } ?: view.teamImageView.clear()
    }
}
