package eu.ralravik.sharedlib.viewCP.basePlatform;

import eu.ralravik.sharedlib.viewCP.widgets.ImageProperties;

public interface CPImageView<V> extends CPView<V> {

    void setImageEmpty();

    /**
     * @param resId platform-neutral icon id, resolved by the platform
     */
    void setImageIcon(int resId, ImageProperties properties);
}
