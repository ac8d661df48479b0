package eu.ralravik.sharedlib.viewCP.basePlatform;

/**
 * Platform-neutral handle of a platform view.
 *
 * @param <V> platform view class
 */
public interface CPView<V> {

    interface OnClickListener {
        void onClick();
    }

    enum Visibility {
        VISIBLE,
        GONE
    }

    V getView();

    void setOnClickListener(OnClickListener listener);

    void setVisibility(Visibility visibility);
}
