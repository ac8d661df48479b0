package eu.ralravik.javalib.data.mygames;

import java.util.Collection;
import java.util.Map;

/**
 * Removes entries from a shared container and reports a change once per call that removed any.
 */
public class EntryContainerManagerImpl<K> {

    private final Map<K, ?> container;
    private final Runnable onChanged;

    public EntryContainerManagerImpl(Map<K, ?> container, Runnable onChanged) {
        this.container = container;
        this.onChanged = onChanged;
    }

    public void removeEntries(Collection<K> keys) {
        boolean removed = false;
        for (K key : keys) {
            removed |= container.remove(key) != null;
        }
        if (removed) {
            onChanged.run();
        }
    }
}
