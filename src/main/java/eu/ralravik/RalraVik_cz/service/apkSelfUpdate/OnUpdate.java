package eu.ralravik.RalraVik_cz.service.apkSelfUpdate;

/**
 * Gets the self-update config value each time it changes.
 */
public interface OnUpdate {

    void onUpdate(String value);
}
