/*
 * Checks the web config cache's expiry: only a background gap longer than the validity period
 * drops it.
 */
package eu.ralravik.RalraVik_cz.data.webConfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GlobalCallbacksTest {

    private static final long TTL = WebConfigValidResolver.getTTL();

    @Test
    public void cacheIsDroppedOnlyAfterABackgroundLongerThanTheValidity() {
        // A start of 0 does not expire even ten periods later; a gap of exactly TTL keeps the
        // cache, and TTL+1 drops it.
        assertFalse(GlobalCallbacks.isCacheExpired(0, TTL * 10));
        assertFalse(GlobalCallbacks.isCacheExpired(1000, 1000 + TTL));
        assertTrue(GlobalCallbacks.isCacheExpired(1000, 1001 + TTL));
    }
}
