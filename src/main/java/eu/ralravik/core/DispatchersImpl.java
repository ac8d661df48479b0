package eu.ralravik.core;

import fm.c1_2;
import fm.i0_2;

/**
 * Each dispatcher is read once at construction, and its getter returns that same instance every
 * time.
 */
public final class DispatchersImpl implements Dispatchers {

    private final i0_2 IO = c1_2.b();
    private final i0_2 Main = c1_2.c();
    private final i0_2 Default = c1_2.a();
    private final i0_2 Unconfined = c1_2.d();

    /**
     * Package-private, so code outside this package creates one through
     * Dispatchers.COMPANION.create().
     */
    DispatchersImpl() {
    }

    @Override
    public i0_2 getDefault() {
        return Default;
    }

    @Override
    public i0_2 getIO() {
        return IO;
    }

    @Override
    public i0_2 getMain() {
        return Main;
    }

    @Override
    public i0_2 getUnconfined() {
        return Unconfined;
    }
}
