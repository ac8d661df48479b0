package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.HolderCollection;
import eu.ralravik.javalib.data.context.HolderCollectionImpl;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Wrapper class, contains a collection of MyGamesContextHolder; the custom holder
 * is only included when at least one other holder is present. */
public final class MyGamesHolderCollection<E> implements HolderCollection<MyGamesContextHolder<E>> {

    private final HolderCollection<MyGamesContextHolder<E>> holderCollection = new HolderCollectionImpl<>();
    private final MyGamesContextHolder<E> customContextHolder;


    public MyGamesHolderCollection(MyGamesContextHolder<E> customContextHolder) {
        this.customContextHolder = customContextHolder;
    }

    /**
     * gets all holders, plus the custom one if any other holder is present
     */
    @Override
    public Collection<MyGamesContextHolder<E>> getAll() {
        // A new set on every call, so callers may change the result without touching the stored
        // holders; equal holders collapse into one.
        Set<MyGamesContextHolder<E>> set = new HashSet<>();
        set.addAll(holderCollection.getAll());
        // The custom holder never appears alone: with no stored holder the result stays empty, and
        // a null custom holder is never added.
        if (!set.isEmpty() && customContextHolder != null) {
            set.add(customContextHolder);
        }

        return set;
    }

    @Override
    public void add(MyGamesContextHolder<E> holder) {
        holderCollection.isEmpty();
        holderCollection.add(holder);
    }

    @Override
    public void remove(MyGamesContextHolder<E> holder) {
        holderCollection.remove(holder);
    }

    @Override
    public void clear() {
        holderCollection.clear();
    }

    @Override
    public boolean isEmpty() {
        // Counts only stored holders, consistent with getAll returning nothing until one is added.
        return holderCollection.isEmpty();
    }
}
