package eu.ralravik.RalraVik_cz.data.webConfig;

/**
 * Drops cached web config values, so the next check downloads them again.
 */
public interface CacheCleaner {

    void cleanDataCache();
}
