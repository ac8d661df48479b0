/*
 * Shows a participant image in an ImageLoaderView, using the image path unless it is null or
 * empty, then the placeholder's name. An empty name hides the view (GONE); an empty participantAlt
 * keeps its space (INVISIBLE); otherwise the view is shown and loads the name.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw

import android.view.View

import eu.ralravik.RalraVik_cz.view.ImageLoaderView
import eu.ralravik.multiplatform.repository.model.image.Image

class DrawImageFiller {

    fun fill(imageLoaderView: ImageLoaderView, image: Image, participantAlt: String) {
        val imgName = image.path?.takeIf { it.isNotEmpty() } ?: image.placeholder.imageName

        if (imgName.isEmpty()) {
            imageLoaderView.visibility = View.GONE
        } else {
            if (participantAlt.isEmpty()) {
                imageLoaderView.visibility = View.INVISIBLE
            } else if (imgName.isNotEmpty()) {
                imageLoaderView.visibility = View.VISIBLE
                imageLoaderView.setImageName(imgName)
            } else {
                imageLoaderView.visibility = View.GONE
            }
        }
    }
}
