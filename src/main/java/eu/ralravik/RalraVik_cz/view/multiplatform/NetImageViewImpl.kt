/*
 * Adapts an Android ImageView to the shared NetImageView interface, delegating the remaining
 * ImageView calls to a multiplatform wrapper of the same view. For a multi-resolution image, the
 * resolver picks the best fit for the view's width, then its path is loaded. A null path falls
 * back to a local drawable when one is given; otherwise the view is left as it is. Bare image
 * names get the configured image base URL prefixed.
 */
package eu.ralravik.RalraVik_cz.view.multiplatform

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.MPView.toMPImageView
import eu.ralravik.core.ui.extensions.loadNetImage
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.multiplatform.ui.view.ImageView
import eu.ralravik.multiplatform.ui.view.NetImageView
import eu.ralravik.multiplatform.ui.view.image.ImageUrlResolver
import eu.ralravik.multiplatform.ui.view.image.ImageUrlResolverImpl

class NetImageViewImpl(
    private val imageView: android.widget.ImageView,
    private val config: Config = eu.ralravik.RalraVik_cz.config.core.Config.INSTANCE,
    private val imageUrlResolver: ImageUrlResolver = ImageUrlResolverImpl(),
    private val mpImageView: ImageView = imageView.toMPImageView()
) : NetImageView, ImageView by mpImageView {

    /**
     * A fixed pixel width in layoutParams is used directly, e.g. 120 gives 120; WRAP_CONTENT and
     * MATCH_PARENT fall back to the measured width, which is 0 before the view has been laid out.
     */
    private val viewWidth
        get() =
            if (imageView.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT
                || imageView.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                imageView.width
            } else {
                imageView.layoutParams.width
            }

    /**
     * Resolution is chosen on each call, so a change in width between calls can select a different
     * image.
     */
    override fun loadFromUrl(multiResolutionImage: MultiResolutionImage) =
        tryLoadFromUrl(imageUrlResolver.getBestFitImage(viewWidth, multiResolutionImage).path)

    override fun loadFromUrl(multiResolutionImage: MultiResolutionImage, @DrawableRes imageRes: Int) =
        tryLoadFromUrl(
            imageUrlResolver.getBestFitImage(viewWidth, multiResolutionImage).path,
            imageRes
        )

    override fun loadFromUrl(url: String) {
        imageView.loadNetImage(url)
    }

    /**
     * The name is appended directly to the base URL with no separator added, so the base must end
     * as the name expects.
     */
    override fun loadFromLsImageUrl(imageName: String) {
        imageView.loadNetImage(config.network.urls.imageUrl + imageName)
    }

    override fun loadFromUrl(url: String, @DrawableRes imageRes: Int) {
        imageView.loadNetImage(url, imageRes)
    }

    override fun clear() {
        imageView.setImageDrawable(null)
    }

    override fun setLocalImage(@DrawableRes imageRes: Int) {
        imageView.setImageResource(imageRes)
    }

    /**
     * When no resolution has a path, the drawable given as fallback is shown instead.
     */
    private fun tryLoadFromUrl(url: String?, @DrawableRes imageRes: Int) {
        if (url != null) {
            loadFromUrl(url, imageRes)
        } else {
            setLocalImage(imageRes)
        }
    }

    /**
     * With no path and no fallback, nothing is loaded and whatever image the view already holds
     * stays visible.
     */
    private fun tryLoadFromUrl(url: String?) {
        if (url != null) {
            loadFromUrl(url)
        }
    }
}
