package eu.ralravik.javalib.mvp.fragment.model;

/**
 * Keeps the last data set and passes it to the listener now and on every later change. S is the
 * state type of the fragment the model belongs to.
 */
public class FragmentModelImpl<S, DP> implements FragmentModel<DP>, FragmentModelUpdater<DP> {

    private DP data;
    private Listener<DP> listener;

    @Override
    public void setListener(Listener<DP> listener) {
        this.listener = listener;
        if (listener != null && data != null) {
            listener.onDataLoaded(data);
        }
    }

    @Override
    public void setData(DP data) {
        this.data = data;
        if (listener != null && data != null) {
            listener.onDataLoaded(data);
        }
    }
}
