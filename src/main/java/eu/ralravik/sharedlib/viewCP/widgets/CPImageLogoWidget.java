package eu.ralravik.sharedlib.viewCP.widgets;

import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView;
import eu.ralravik.sharedlib.viewCP.callbacksPlatform.CPImageLogoCallbacks;

/**
 * Participant logo: an image from the image server, styled for its kind.
 */
public class CPImageLogoWidget<V> {

    private final CPImageView<V> cpImageView;
    private final CPImageLogoCallbacks<V> callbacks;

    public CPImageLogoWidget(CPImageView<V> cpImageView, CPImageLogoCallbacks<V> callbacks) {
        this.cpImageView = cpImageView;
        this.callbacks = callbacks;
    }

    /**
     * An empty or null image name clears the view.
     */
    public void setImageLogo(String imageName, ImageProperties properties) {
        if (imageName == null || imageName.isEmpty()) {
            cpImageView.setImageEmpty();
        } else {
            callbacks.setImageFromUrlName(cpImageView, imageName);
        }
        callbacks.setImageByProperties(cpImageView, properties);
    }

    public CPImageView<V> getImageView() {
        return cpImageView;
    }
}
