/*
 * Groups values under keys, keeps keys in the order they were first added, can cap how many values
 * each key holds, and iterates all values as one flat sequence. Each key is stored both in
 * itemsByKey for lookup and in itemsInOrder for ordering, and add, popAll, remove and removeAll
 * change the two together under a private lock. Both collections and every per-key value list are
 * copy-on-write, so itemsSize and the iterator read snapshots without taking the lock.
 */
package eu.ralravik.RalraVik_cz.utils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergingList<K, V> implements Iterable<V>  {

    private final Object lock = new Object();

    // use CopyOnWriteArrayList to operate on copy when remove() called during iteration
    private final List<Item<K, List<V>>> itemsInOrder
            = new CopyOnWriteArrayList<Item<K, List<V>>>();
    private final Map<K, Item<K, List<V>>> itemsByKey = new ConcurrentHashMap<K, Item<K, List<V>>>();

    /**
     * if set to -1 then no limit
     */
    private final int itemsLimitPerKey;

    public MergingList(int itemsLimitPerKey) {
        this.itemsLimitPerKey = itemsLimitPerKey;
    }

    public MergingList() {
        this.itemsLimitPerKey = -1;
    }

    /**
     * Returns true only when the key was new. A null value still registers a new key, with an
     * empty list. Once a key holds itemsLimitPerKey values, each further value overwrites the last
     * slot: with a limit of 3, adding a, b, c and then d leaves [a, b, d].
     */
    public boolean add(K k, V v) {
        synchronized (lock) {
            boolean keyAdded = false;
            Item<K, List<V>> item = get(k);
            if (item == null) {
                item = new Item<K, List<V>>(k, new CopyOnWriteArrayList<V>());
                if (v != null) {
                    item.add(v);
                }
                itemsByKey.put(k, item);
                itemsInOrder.add(item);
                keyAdded = true;
            } else {
                if (v != null) {
                    if (itemsLimitPerKey != -1 && item.size() >= itemsLimitPerKey) {
                        item.put(itemsLimitPerKey - 1, v);
                    } else {
                        item.add(v);
                    }
                }
            }
            return keyAdded;
        }
    }

    /**
     * Sums the counts without the lock, so during concurrent changes each list counts as it was
     * when it was read.
     */
    public int itemsSize() {
        int size = 0;
        for (Item<K, List<V>> item : itemsInOrder) {
            size += item.size();
        }
        return size;
    }

    private Item<K, List<V>> get(K key) {
        return itemsByKey.get(key);
    }

    /**
     * Appends the key's values to out in insertion order and then drops the key; an absent key
     * leaves out unchanged.
     */
    public void popAll(K k, List<? super V> out) {
        synchronized (lock) {
            if (containsKey(k)) {
                final Item<K, List<V>> item = get(k);
                item.pop(out);
                remove(k);
            }
        }
    }

    public void remove(K k) {
        synchronized (lock) {
            if (itemsByKey.containsKey(k)) {
                Item<K, List<V>> toDelete = itemsByKey.get(k);
                itemsInOrder.remove(toDelete);
                itemsByKey.remove(k);
            }
        }
    }


    public void removeAll() {
        synchronized (lock) {
            itemsByKey.clear();
            itemsInOrder.clear();
        }
    }

    public synchronized boolean containsKey(K k) {
        return itemsByKey.containsKey(k);
    }

    /**
     * Returns the internal copy-on-write list itself, so callers see later changes and can modify
     * it outside the lock.
     */
    public List<Item<K, List<V>>> entryList() {
        return itemsInOrder;
    }

    /**
     * Returns a copy, so the caller's set does not follow later adds or removals.
     */
    public synchronized Set<K> getKeySet() {
        return new HashSet<K>(itemsByKey.keySet());
    }

    /**
     * True when the key exists and its value count has reached itemsLimitPerKey.
     */
    public boolean isFullFilled(K key) {
        return containsKey(key) && get(key).size() >= itemsLimitPerKey;
    }

    /**
     * Pairs a key with the list that MergingList itself mutates, so getValue exposes the live
     * contents.
     */
    public final class Item<K, E extends List<V>> implements Map.Entry<K, E> {

        private final K key;
        private E entries;

        Item(K key, E entries) {
            this.key = key;
            this.entries = entries;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public E getValue() {
            return entries;
        }

        @Override
        public E setValue(E entries) {
            this.entries = entries;
            return entries;
        }


        void add(V v) {
            entries.add(v);
        }

        void pop(List<? super V> out) {
            out.addAll(entries);
        }

        /**
         * Replaces the value at an index that must already exist in the list.
         */
        public void put(int index, V v) {
            entries.set(index, v);
        }

        int size() {
            return entries.size();
        }
    }

    /**
     * Flattens the values by walking the item list and, inside each item, that item's value list.
     */
    private class IteratoRr implements Iterator<V> {

        Iterator<V> currentItemIterator;
        private final List<Item<K, List<V>>> items;
        private final Iterator<Item<K, List<V>>> iterator;

        public IteratoRr(List<Item<K, List<V>>> items) {
            this.items = items;
            this.iterator = items.iterator();
            moveIterator();
        }

        private boolean moveIterator() {
            // move iterator
            if (iterator.hasNext()) {
                Item<K, List<V>> item = iterator.next();
                currentItemIterator = item.getValue().iterator();
                return true;
            }
            return false;
        }

        @Override
        public boolean hasNext() {
            // Moves on to later items until one has a value left, recursing once for each item it
            // passes. It returns false after the last item.
            if (currentItemIterator != null && currentItemIterator.hasNext()) {
                return currentItemIterator.hasNext();
            } else {
                if (moveIterator()) {
                    return hasNext();
                } else {
                    return false;
                }
            }
        }

        @Override
        public V next() {
            // Does not move across items itself, so callers must call hasNext before each next.
            return currentItemIterator.next();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Iterator<V> iterator() {
        return new IteratoRr(entryList());
    }
}
