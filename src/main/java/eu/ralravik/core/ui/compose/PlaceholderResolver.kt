package eu.ralravik.core.ui.compose

import androidx.annotation.DrawableRes
import eu.ralravik.multiplatform.repository.model.image.Image

/**
 * Picks the drawable shown while an image of the given placeholder kind loads or fails.
 */
interface PlaceholderResolver {
    @DrawableRes
    fun getPlaceholderDrawableResource(placeholder: Image.ImagePlaceholder): Int
}
