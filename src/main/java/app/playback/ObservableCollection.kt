/*
 * Wraps a mutable collection so that each change made through it reports every element that is
 * actually added or removed to a callback. Bulk operations go through add and remove one element
 * at a time. Clear, retainAll and the iterator work on a HashSet snapshot, so removing elements
 * cannot disturb the walk. The callback is transient, so it is not serialized with the collection.
 */
package app.playback

import java.io.Serializable

class ObservableCollection<T : Any>(
    private val delegate: MutableCollection<T>,
    @Transient private val callback: Callback<T>
): MutableCollection<T> by delegate, Serializable {

    interface Callback<T: Any> {
        fun onAdded(added: T)
        fun onRemoved(removed: T)
    }

    override val size: Int
        get() = delegate.size

    override fun add(element: T): Boolean {
        return if(delegate.add(element)) {
            callback.onAdded(element)
            true
        } else false
    }

    /**
     * Returns true if any add changed the collection; add runs before the || check, so no element
     * is skipped once acc is true.
     */
    override fun addAll(elements: Collection<T>): Boolean = elements
        .fold(false) { acc, element ->
            add(element) || acc
        }

    /**
     * Removes through the snapshot so onRemoved fires for each element.
     */
    override fun clear() {
        HashSet(delegate).toList().forEach {
            remove(it)
        }
    }

    override fun remove(element: T): Boolean {
        return if(delegate.remove(element)) {
            callback.onRemoved(element)
            true
        } else false
    }

    override fun removeAll(elements: Collection<T>): Boolean = elements
        .fold(false) { acc, element ->
            remove(element) || acc
        }

    /**
     * Snapshots the current elements, keeps the ones not in elements, and removes each with a
     * callback.
     */
    override fun retainAll(elements: Collection<T>): Boolean = HashSet(delegate)
        .filter {
            !elements.contains(it)
        }
        .fold(false) { acc, element ->
            remove(element) || acc
        }

    override fun iterator(): MutableIterator<T> = object : MutableIterator<T> {
        private var lastReturned: T? = null

        // Walks a snapshot, so changes made during iteration don't affect it; remove() deletes the
        // last returned element from the live collection.
        private val iterator = HashSet(delegate).iterator()

        override fun next(): T = iterator.next().also { lastReturned = it }

        override fun hasNext(): Boolean = iterator.hasNext()

        override fun remove() {
            lastReturned?.let {
                this@ObservableCollection.remove(it)
            }
        }
    }
}
