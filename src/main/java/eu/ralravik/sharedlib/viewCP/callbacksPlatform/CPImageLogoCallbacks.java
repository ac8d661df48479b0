package eu.ralravik.sharedlib.viewCP.callbacksPlatform;

import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView;
import eu.ralravik.sharedlib.viewCP.widgets.ImageProperties;

/**
 * Platform part of CPImageLogoWidget: loading images and styling them.
 */
public interface CPImageLogoCallbacks<V> {

    /**
     * Styles the view for the image kind, e.g. player photos differ from team logos.
     */
    void setImageByProperties(CPImageView<V> cpImageView, ImageProperties properties);

    /**
     * Loads the image with this name from the image server.
     */
    void setImageFromUrlName(CPImageView<V> cpImageView, String urlImageName);

    /**
     * Shows the country flag; false when there is no flag for the id.
     */
    boolean setImageFromFlagId(CPImageView<V> cpImageView, int flagId);
}
