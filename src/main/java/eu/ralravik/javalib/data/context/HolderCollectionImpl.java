/*
 * Set-backed holder store; adding the same holder twice keeps one entry.
 */
package eu.ralravik.javalib.data.context;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class HolderCollectionImpl<H extends ContextHolder> implements HolderCollection<H> {

    private final Set<H> holders = new HashSet<>();

    @Override
    public void clear() {
        // Each holder is told its context is gone before the set is emptied.
        for (final H holder : holders) {
            holder.onContextDestroyed();
        }
        holders.clear();
    }

    @Override
    public void add(final H holder) {
        holders.add(holder);
    }

    @Override
    public void remove(final H holder) {
        holders.remove(holder);
    }

    @Override
    public Collection<H> getAll() {
        // Returns a copy, so callers may add or remove holders while looping over it.
        return new HashSet<>(holders);
    }

    @Override
    public boolean isEmpty() {
        return holders.isEmpty();
    }
}
