/*
 * Sends updater events to every holder in the collection and remembers the latest outcome, so a
 * holder that joins later can be brought up to date through applyLastStateToHolder().
 */
package eu.ralravik.javalib.data.context.updater;

import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.HolderCollection;

public class UpdaterCallbacksImpl<H extends ContextHolder<E>, E>  implements UpdaterCallbacks<H, E> {

    private final HolderCollection<H> holderCollection;
    private boolean isInNetworkError;
    private boolean networkErrorWasInForeground;
    private E lastData;

    public UpdaterCallbacksImpl(HolderCollection<H> holderCollection) {
        this.holderCollection = holderCollection;
    }

    @Override
    public void onLoadFinished(E data) {
        lastData = data;
        // A successful load ends the error state; a later error does not clear lastData, but the
        // error still wins when replaying.
        isInNetworkError = false;
        for (H holder : holderCollection.getAll()) {
            holder.onLoadFinished(data);
        }
    }

    @Override
    public void onNetworkError(boolean onForegroundLoad) {
        isInNetworkError = true;
        networkErrorWasInForeground = onForegroundLoad;
        for (H holder : holderCollection.getAll()) {
            holder.onNetworkError(onForegroundLoad);
        }
    }

    @Override
    public void onRefresh() {
        for (H holder : holderCollection.getAll()) {
            holder.onRefresh();
        }
    }

    @Override
    public void onRestart(){
        for (final H holder : holderCollection.getAll()) {
            holder.onRestart();
        }
    }

    @Override
    public void applyLastStateToHolder(H holder) {
        // Error beats data: after a load and then a failure, a new holder gets onNetworkError with
        // the stored foreground flag. With neither recorded, nothing is sent.
        if (isInNetworkError) {
            holder.onNetworkError(networkErrorWasInForeground);
        } else if (lastData != null) {
            holder.onLoadFinished(lastData);
        }
    }

    @Override
    public E getLastData() {
        return lastData;
    }

}
