/*
 * Binds a ReportTabModel onto a ReportTabViewHolder. Plain strings go into the text views and
 * tagged text into the two tagged views. The image and its credit line are shown or hidden
 * depending on whether the model has an image URL. The placeholder drawable comes from the
 * injected resources.
 */
package eu.ralravik.multiplatform.ui.detail.report

import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.view.Visibility
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReportTabFiller : ViewFiller<ReportTabModel, ReportTabViewHolder>, KoinComponent {

    private val resources by inject<Resources>()

    override fun fill(
        model: ReportTabModel,
        viewHolder: ReportTabViewHolder,
    ) {
        viewHolder.reportTitle.text = model.title
        viewHolder.author.text = model.authorName
        viewHolder.published.text = model.published
        viewHolder.content.fillWithTaggedText(model.content)
        // An empty URL hides both the image and the credit, so a credit never shows without an
        // image. Each branch sets both views' visibility explicitly, so nothing is carried over
        // from an earlier fill of the same holder.
        if (model.imageUrl.isNotEmpty()) {
            viewHolder.reportImage.setVisibility(Visibility.VISIBLE)
            viewHolder.reportImage.loadFromUrl(
                model.imageUrl,
                resources.drawable.report_image_placeholder,
            )
            if (model.photoSource.isNotEmpty()) {
                viewHolder.photoSource.setVisibility(Visibility.VISIBLE)
                viewHolder.photoSource.text = model.photoSource
            } else {
                viewHolder.photoSource.setVisibility(Visibility.GONE)
            }
        } else {
            viewHolder.reportImage.setVisibility(Visibility.GONE)
            viewHolder.photoSource.setVisibility(Visibility.GONE)
        }
        viewHolder.settingsAdjust.fillWithTaggedText(model.settingsAdjust)
        // Clicking the adjustment text runs the model's callback, which the use case sets to its
        // settingsLink argument.
        viewHolder.settingsAdjust.setOnClickListener ReportTabFillClickListener@ {
            model.onClickCallback()
        }
    }
}
