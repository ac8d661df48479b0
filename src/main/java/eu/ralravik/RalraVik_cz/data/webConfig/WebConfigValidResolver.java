package eu.ralravik.RalraVik_cz.data.webConfig;

import java.util.concurrent.TimeUnit;

/**
 * How long downloaded web config stays valid before the next check downloads it again.
 */
final class WebConfigValidResolver {

    private static final long TTL_MILLIS = TimeUnit.MINUTES.toMillis(15);

    private WebConfigValidResolver() {
    }

    static long getTTL() {
        return TTL_MILLIS;
    }
}
