package eu.ralravik.javalib.mvp.fragment.model;

/**
 * Holds a fragment's data and hands it to one listener.
 */
public interface FragmentModel<DP> {

    interface Listener<DP> {
        void onDataLoaded(DP data);
    }

    /**
     * A listener set while data is held gets it at once; null detaches the listener.
     */
    void setListener(Listener<DP> listener);
}
