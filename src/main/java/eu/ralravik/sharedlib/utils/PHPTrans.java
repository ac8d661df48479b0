package eu.ralravik.sharedlib.utils;

/**
 * Translated texts by key. Keys are the values in {@link eu.ralravik.sharedlib.res.Trans}, e.g.
 * "TRANS_MENU_SOCCER"; the platform maps them to its own string resources.
 */
public interface PHPTrans {

    /**
     * Returns the translation of the key, or the key itself when no translation exists.
     */
    String get(String key);
}
