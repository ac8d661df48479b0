package eu.ralravik.javalib.mvp;

/**
 * A view showing data D and reporting user actions to a listener L.
 */
public interface View<D, L> {

    void update(D data);

    void setListener(L listener);
}
