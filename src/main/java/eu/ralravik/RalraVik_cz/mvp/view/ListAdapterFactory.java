package eu.ralravik.RalraVik_cz.mvp.view;

import android.content.Context;

/**
 * Makes the list adapter for new data; the adapter shown so far (or null) is passed in so that it
 * can be reused.
 */
public interface ListAdapterFactory<A, D> {

    A makeAdapter(A oldAdapter, Context context, D data);
}
