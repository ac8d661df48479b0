package eu.ralravik.sharedlib.parser;

import java.util.HashMap;
import java.util.Map;

/**
 * Reverse lookup from an ident to the key that carries it. Built once from the keys' values();
 * an ident that no key carries, or null, gives the default key.
 *
 * @param <T> type of the ident
 * @param <K> key type
 */
public final class ParsedKeyByIdent<T, K extends IdentAble<T>> {

    private final Map<T, K> keysByIdent = new HashMap<>();
    private final K defaultKey;

    public ParsedKeyByIdent(K[] keys) {
        this(keys, null);
    }

    /**
     * When two keys carry the same ident the first one wins, so a default constant declared
     * after the others never hides a real key.
     */
    public ParsedKeyByIdent(K[] keys, K defaultKey) {
        this.defaultKey = defaultKey;
        for (K key : keys) {
            T ident = key.getIdent();
            if (!keysByIdent.containsKey(ident)) {
                keysByIdent.put(ident, key);
            }
        }
    }

    public K getKey(T ident) {
        if (ident == null) {
            return defaultKey;
        }
        K key = keysByIdent.get(ident);
        return key == null ? defaultKey : key;
    }
}
