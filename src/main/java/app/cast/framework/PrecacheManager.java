/*
 * Stores the cast options, session manager and cache passed to its constructor, along with its own
 * logger; all four fields are final.
 */
package app.cast.framework;

import com.google.android.gms.cast.framework.CastOptions;

public class PrecacheManager {
    private final va.b_2 logger = new va.b_2("PrecacheManager");
    private final CastOptions castOptions;
    private final va.c0_2 cache;
    private final r_2 sessionManager;

    public PrecacheManager(CastOptions castOptions, r_2 sessionManager, va.c0_2 cache) {
        this.castOptions = castOptions;
        this.sessionManager = sessionManager;
        this.cache = cache;
    }
}
