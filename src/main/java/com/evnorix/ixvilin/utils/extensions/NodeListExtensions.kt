/*
 * Adapts a DOM NodeList to a Kotlin Iterator that walks items from index 0 up to the list's
 * current length.
 */
package com.evnorix.ixvilin.utils.extensions

import org.w3c.dom.Node
import org.w3c.dom.NodeList

inline fun NodeList.iterator(): Iterator<Node> {
    return object : Iterator<Node> {

        private var index: Int = 0

        override fun next(): Node {
            return item(index++)
        }

        override fun hasNext(): Boolean {
            return index < this@iterator.length
        }
    }
}
