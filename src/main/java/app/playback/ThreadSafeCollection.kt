/*
 * A MutableCollection whose operations all delegate to Collections.synchronizedCollection, so each
 * single call holds the wrapper's lock. The wrapper is a view of the passed collection, not a
 * copy, so code that changes that collection directly bypasses the lock. Iteration runs over a
 * snapshot, so changes made during iteration are not seen and do not break it.
 */
package app.playback

import java.io.Serializable
import java.util.Collections

class ThreadSafeCollection<T>(collection: Collection<T>) : MutableCollection<T>,
    Serializable {

    private val delegate = Collections.synchronizedCollection(collection)

    override val size: Int
        get() = delegate.size

    override fun add(element: T): Boolean {
        return delegate.add(element)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        return delegate.addAll(elements)
    }

    override fun clear() {
        delegate.clear()
    }

    override fun contains(element: T): Boolean {
        return delegate.contains(element)
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        return delegate.containsAll(elements)
    }

    override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    // Iterates over a snapshot; remove() removes the last returned element from this collection
    override fun iterator(): MutableIterator<T> {
        return object : MutableIterator<T> {

            /**
             * The copy is taken while the lock is held, giving a stable list that other threads
             * cannot change under the loop.
             */
            private val iterator = ArrayList(delegate).iterator()

            private var lastReturned: T? = null

            override fun next(): T {
                return iterator.next().also { lastReturned = it }
            }

            override fun hasNext(): Boolean {
                return iterator.hasNext()
            }

            override fun remove() {
                // Removes by equality, so the first equal element goes, not necessarily the one at
                // this position. Nothing happens before the first next() or when the returned
                // element is null.
                lastReturned?.let { this@ThreadSafeCollection.remove(it) }
            }
        }
    }

    override fun remove(element: T): Boolean {
        return delegate.remove(element)
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        // The argument is turned into a set first, so each containment check is a hash lookup.
        return delegate.removeAll(elements.toSet())
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        return delegate.retainAll(elements.toSet())
    }
}
