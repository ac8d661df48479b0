/*
 * Sits between an updater that produces F and callbacks that expect T: loaded data is converted
 * and forwarded, while every other call passes through unchanged.
 */
package eu.ralravik.javalib.data.context.updater;

public class TransformerUpdaterCallbacks<H, F, T>  implements UpdaterCallbacks<H, F> {

    private final CallbacksDataTransformer<F, T> dataTransformer;
    private final UpdaterCallbacks<H, T> wrappedCallbacks;
    private F data;

    public TransformerUpdaterCallbacks(CallbacksDataTransformer<F, T> dataTransformer,
                                       UpdaterCallbacks<H, T> wrappedCallbacks) {
        this.dataTransformer = dataTransformer;
        this.wrappedCallbacks = wrappedCallbacks;
    }

    @Override
    public void onLoadFinished(F data) {
        // The untransformed value is kept, so getLastData() returns F rather than the wrapped
        // callbacks' T.
        this.data = data;
        wrappedCallbacks.onLoadFinished(dataTransformer.transformFrom(data));
    }

    @Override
    public void applyLastStateToHolder(H holder) {
        // Replay is left to the wrapped callbacks, which received the transformed data.
        wrappedCallbacks.applyLastStateToHolder(holder);
    }

    @Override
    public F getLastData() {
        return data;
    }

    @Override
    public void onNetworkError(boolean onForegroundLoad) {
        wrappedCallbacks.onNetworkError(onForegroundLoad);
    }

    @Override
    public void onRefresh() {
        wrappedCallbacks.onRefresh();
    }
    @Override
    public void onRestart(){
        wrappedCallbacks.onRestart();
    }
}
