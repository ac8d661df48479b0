/*
 * Declares one operation that builds a MultiResolutionImage for a given ratio string from
 * integer-keyed string templates and a list of image variants.
 */
package eu.ralravik.multiplatform.repository.image;

import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;

import java.util.List;

import kotlin.Pair;

public interface MultiResImageExtractor {
    MultiResolutionImage extractMultiResImage(String ratio, List<Pair<Integer, String>> templates, List<? extends Image.DataServiceImageVariant> images);
}
