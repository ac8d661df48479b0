/*
 * Last-in, first-out stack over a list: push appends and pop removes the last element, changing in
 * place any list passed to the constructor.
 */
package eu.ralravik.multiplatform.feed.nodes

class Stack<T>(private val elements: MutableList<T> = mutableListOf()) {

    fun pop(): T {
        val popped = elements.lastOrNull()
        if (elements.isNotEmpty()) {
            elements.removeAt(elements.size - 1)
        }
        // An empty stack yields null.
        @Suppress("UNCHECKED_CAST")
        return popped as T
    }

    fun push(element: T) {
        elements.add(element)
    }

    fun isEmpty() = elements.isEmpty()
}
