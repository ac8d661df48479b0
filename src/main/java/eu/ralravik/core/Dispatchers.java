/*
 * Groups four coroutine dispatchers behind an interface; Companion.create returns a new
 * DispatchersImpl.
 */
package eu.ralravik.core;

import fm.i0_2;

public interface Dispatchers {

    final class Companion {

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public final Dispatchers create() {
            return new DispatchersImpl();
        }
    }

    i0_2 getIO();

    i0_2 getMain();

    i0_2 getDefault();

    i0_2 getUnconfined();

    /**
     * Static handle to the single Companion instance.
     */
    Companion COMPANION = Companion.INSTANCE;
}
