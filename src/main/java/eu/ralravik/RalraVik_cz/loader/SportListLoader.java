/*
 * Loads the sport list by creating a SportListContext holder. The holder wraps finished data,
 * restarts and network errors in response holders for deliverResult and ignores refresh events.
 * When the context is destroyed, it returns control to the base loader through onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.javalib.data.context.ContextHolder;

public class SportListLoader extends AbstractLoader<AbstractLoader.ResponseHolder<SportListEntity>> {

    public SportListLoader(Context context) {
        super(context);
    }

    @Override
    protected ContextHolder createContextHolder() {
        // A fresh anonymous holder is made on each call; SportListContext serves any holder, so it
        // needs no arguments.
        return new SportListContext.ContextHolder() {

            @Override
            public void onLoadFinished(SportListEntity data) {
                deliverResult(new DataResponseHolder<SportListEntity>(data));
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<SportListEntity>());
            }

            @Override
            public void onNetworkError(boolean inForeground) {
                deliverResult(new NetworkErrorResponseHolder<SportListEntity>(inForeground));
            }

            @Override
            public void onRefresh() {
                // no refresh
            }

            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }
        };
    }
}
