/*
 * Null-tolerant add and remove helpers for mutable collections: each call does nothing when either
 * the receiver or the argument is null.
 */
package com.evnorix.ixvilin.utils.extensions

inline fun <T> MutableCollection<T>?.removeNonNull(element: T?) {
    if (this != null && element != null) {
        this.remove(element)
    }
}

inline fun <T> MutableCollection<T>?.addNonNull(element: T?) {
    if (this != null && element != null) {
        this.add(element)
    }
}

inline fun <T> MutableCollection<T>?.addAllNonNull(elements: Array<T>?) {
    if (this != null && elements != null) {
        this.addAll(elements)
    }
}
