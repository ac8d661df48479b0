/*
 * Chooses, for a requested size, the best-fitting single image from a multi-resolution image.
 */
package eu.ralravik.multiplatform.ui.view.image;

import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;

public interface ImageUrlResolver {
    Image getBestFitImage(int size, MultiResolutionImage multiResImage);
}
