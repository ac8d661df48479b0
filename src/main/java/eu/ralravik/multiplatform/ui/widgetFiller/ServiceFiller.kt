/*
 * Shows serve icons on the home and away image views from a ServiceModel. When resources cannot be
 * resolved or neither side serves, both views are hidden with INVISIBLE rather than GONE.
 * Otherwise the serving side shows serviceIcon. The opposite side shows the batsman icon, or is
 * hidden when there is none.
 */
package eu.ralravik.multiplatform.ui.widgetFiller

import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.view.ImageView
import eu.ralravik.multiplatform.ui.view.Visibility

class ServiceFiller : ViewFiller<ServiceModel, ServiceHolder> {
    override fun fill(model: ServiceModel, viewHolder: ServiceHolder) {
        if (!model.canResolveResources) {
            hideImages(viewHolder)
            return
        }
        when {
            // Home takes precedence, so if both flags are true only this branch runs.
            model.hasServiceHome -> {
                // A null serviceIcon leaves the serving view untouched, so it keeps whatever it
                // showed before.
                if (model.serviceIcon != null) {
                    showImage(viewHolder.imageServiceHome, model.serviceIcon)
                }
                val batsmanIconResource = model.batsmanIconResource
                if (batsmanIconResource == null) {
                    hideImage(viewHolder.imageServiceAway)
                } else {
                    showImage(viewHolder.imageServiceAway, batsmanIconResource)
                }
            }
            model.hasServiceAway -> {
                if (model.serviceIcon != null) {
                    showImage(viewHolder.imageServiceAway, model.serviceIcon)
                }
                val batsmanIconResource = model.batsmanIconResource
                if (batsmanIconResource == null) {
                    hideImage(viewHolder.imageServiceHome)
                } else {
                    showImage(viewHolder.imageServiceHome, batsmanIconResource)
                }
            }
            else -> {
                hideImages(viewHolder)
            }
        }
    }

    private fun hideImages(viewHolder: ServiceHolder) {
        hideImage(viewHolder.imageServiceHome)
        hideImage(viewHolder.imageServiceAway)
    }

    /**
     * Null views are skipped, since both holder views are nullable.
     */
    private fun showImage(imageView: ImageView?, drawableRes: Int) {
        imageView?.setImageRes(drawableRes)
        imageView?.setVisibility(Visibility.VISIBLE)
    }

    private fun hideImage(imageView: ImageView?) {
        imageView?.setVisibility(Visibility.INVISIBLE)
    }
}
