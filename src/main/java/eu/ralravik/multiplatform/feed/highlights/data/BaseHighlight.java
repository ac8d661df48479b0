/*
 * Defines a read-only highlight item with text, poster images at several resolutions, a link and
 * two boolean flags.
 */
package eu.ralravik.multiplatform.feed.highlights.data;

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;

public interface BaseHighlight {
    public String getTitle();
    public String getSubTitle();
    public MultiResolutionImage getPosters();
    public String getUrl();
    public boolean isOfficial();
    public boolean isTop();
}
