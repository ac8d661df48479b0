/*
 * Stand-in for the IMA SDK's rendering settings (see ImaSdkFactory): the media types that the player plays, of which
 * a linear ad takes its media file.
 */
package com.google.ads.interactivemedia.v3.api;

import java.util.Collections;
import java.util.List;

public final class AdsRenderingSettings {
    private List<String> mimeTypes = Collections.emptyList();
    private boolean focusSkipButtonWhenAvailable = true;

    public void setMimeTypes(List<String> mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    List<String> getMimeTypes() {
        return mimeTypes;
    }

    /** The stand-in draws no skip button: the app's own ad overlay shows the skip. */
    public void setFocusSkipButtonWhenAvailable(boolean focus) {
        focusSkipButtonWhenAvailable = focus;
    }
}
