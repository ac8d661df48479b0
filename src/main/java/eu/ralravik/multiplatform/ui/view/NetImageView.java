/*
 * Image view that loads from an image id, a URL or a multi-resolution image, with an optional size
 * cap, or from a local drawable, and can clear itself.
 */
package eu.ralravik.multiplatform.ui.view;

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;

public interface NetImageView extends ImageView {
    void loadFromLsImageUrl(String imageId);

    void loadFromUrl(String url, int maxSize);

    void loadFromUrl(String url);

    void loadFromUrl(MultiResolutionImage languageImageUrl, int maxSize);

    void loadFromUrl(MultiResolutionImage languageImageUrl);

    void setLocalImage(int drawableId);

    void clear();
}
