/*
 * Builds a MultiResolutionImage for a bookmaker's logo from its numeric id.
 */
package eu.ralravik.multiplatform.util.ui;

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;

public interface BookmakerLogoImageFactory {
    MultiResolutionImage createBookmakerLogoImage(int bookmakerId);
}
