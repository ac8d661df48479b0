/*
 * Three button states, inactive, active and loading, each a final class with a private constructor
 * and one shared INSTANCE, so a state can be recognized by identity or by type.
 */
package eu.ralravik.core.ui.button;

public interface State {
    final class INACTIVE implements State {
        public static final int $stable = 0;
        public static final INACTIVE INSTANCE = new INACTIVE();

        private INACTIVE() {
        }
    }

    final class ACTIVE implements State {
        public static final int $stable = 0;
        public static final ACTIVE INSTANCE = new ACTIVE();

        private ACTIVE() {
        }
    }

    final class LOADING implements State {
        public static final int $stable = 0;
        public static final LOADING INSTANCE = new LOADING();

        private LOADING() {
        }
    }
}
