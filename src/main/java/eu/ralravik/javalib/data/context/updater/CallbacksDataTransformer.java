package eu.ralravik.javalib.data.context.updater;

/**
 * Turns an updater's data into the data its holders take.
 */
public interface CallbacksDataTransformer<F, T> {

    T transformFrom(F data);
}
