package eu.ralravik.RalraVik_cz.service.apkSelfUpdate;

/**
 * Follows the web config value that offers an app self-update.
 */
public interface UpdateConfigListener {

    void subscribe(OnUpdate onUpdate);

    void unsubscribe();
}
