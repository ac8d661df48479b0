package eu.ralravik.RalraVik_cz.net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Texts the data feeds translate themselves (sent in the event list feed), by key. One shared
 * table for the process; a later text for a key replaces the earlier one.
 */
public final class NetTranslate {

    private static final NetTranslate INSTANCE = new NetTranslate();

    private final Map<String, String> translations = new ConcurrentHashMap<>();

    private NetTranslate() {
    }

    public static NetTranslate instance() {
        return INSTANCE;
    }

    public static void put(String key, String text) {
        INSTANCE.translations.put(key, text);
    }

    /**
     * The text sent for the key, or the key itself when none was sent.
     */
    public String get(String key) {
        String text = translations.get(key);
        return text == null ? key : text;
    }
}
