/*
 * Wraps a fixed value in a loader. The holder built in createContextHolder is given responseData,
 * and each of its callbacks becomes a ResponseHolder passed to deliverResult: data, network error
 * or restart. Context destruction is passed on to onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.empty.EmptyContextHolder;

public class EmptyLoader<E> extends AbstractLoader<AbstractLoader.ResponseHolder<E>> {

    private final E responseData;

    public EmptyLoader(Context context, E responseData) {
        super(context);
        this.responseData = responseData;
    }

    @Override
    protected ContextHolder createContextHolder() {
        return new EmptyContextHolder<E>(responseData) {
            @Override
            public void onLoadFinished(E data) {
                deliverResult(new DataResponseHolder<E>(data));
            }

            @Override
            public void onNetworkError(boolean fromForeground) {
                deliverResult(new NetworkErrorResponseHolder<E>(fromForeground));
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<E>());
            }

            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }

            // Refresh delivers no result at all, unlike the other callbacks, so the loader's
            // consumer is not told about it.
            @Override
            public void onRefresh() {
            }
        };
    }

}
