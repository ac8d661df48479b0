/*
 * Interface for ad providers that maps each AdZoneType to an ad unit id, checks ad unit ids, and
 * exposes SDK initialization state as a StateFlow of Boolean.
 */
package eu.ralravik.multiplatform.adverts;

import kotlinx.coroutines.flow.StateFlow;

public interface AdProvider {
    String ADMOB = "admob";
    String REVIVE = "revive";
    Companion COMPANION = Companion.INSTANCE;

    String getAdUnitId(AdZoneType zone);
    boolean isAdUnitIdValid(String adUnitId);

    StateFlow<Boolean> initSdkFlow();

    /**
     * Repeats the two provider keys, admob and revive, as static constants.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        public static final String ADMOB = AdProvider.ADMOB;

        public static final String REVIVE = AdProvider.REVIVE;

        private Companion () {
        }
    }
}
