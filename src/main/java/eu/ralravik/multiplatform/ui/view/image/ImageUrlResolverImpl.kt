/*
 * Returns the image variant whose pixel key is nearest the requested size by scanning every key of
 * the map and keeping the smallest absolute gap.
 */
package eu.ralravik.multiplatform.ui.view.image

import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

import kotlin.math.abs

class ImageUrlResolverImpl : ImageUrlResolver {
    override fun getBestFitImage(sizePx: Int, multiResolutionImage: MultiResolutionImage): Image {
        var bestFit = Pair(0, Int.MAX_VALUE)
        for (variantPx in multiResolutionImage.images.keys) {
            bestFit = checkNearestVariant(variantPx, sizePx, bestFit)
        }
        return multiResolutionImage.images[bestFit.first] ?: Image("", 0)
    }

    private fun checkNearestVariant(variantPx: Int, sizePx: Int, nearestVariant: Pair<Int, Int>): Pair<Int, Int> {
        val nearnessPx = abs(sizePx - variantPx)
        // Ties go to the later key: size 96 with keys 64 and 128, both 32 away, keeps whichever
        // the map yields last.
        return if (nearnessPx <= nearestVariant.second) Pair(variantPx, nearnessPx) else nearestVariant
    }
}
