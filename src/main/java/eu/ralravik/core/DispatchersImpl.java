/*
 * Implements Dispatchers by returning the standard kotlinx.coroutines dispatchers. Each is read
 * once when the object is built and kept in a final field.
 */
package eu.ralravik.core;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchersImpl implements Dispatchers {

    /**
     * Each getter returns the instance captured here.
     */
    private final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    private final CoroutineDispatcher Main = kotlinx.coroutines.Dispatchers.getMain();
    private final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
    private final CoroutineDispatcher Unconfined = kotlinx.coroutines.Dispatchers.getUnconfined();

    /**
     * Package-private, so code outside this package goes through Dispatchers.COMPANION.create().
     */
    DispatchersImpl() {
    }

    @Override
    public CoroutineDispatcher getDefault() {
        return Default;
    }

    @Override
    public CoroutineDispatcher getIO() {
        return IO;
    }

    @Override
    public CoroutineDispatcher getMain() {
        return Main;
    }

    @Override
    public CoroutineDispatcher getUnconfined() {
        return Unconfined;
    }
}
