package com.evnorix.ixvilin.utils.extensions

import o9.g_2
import o9.h_2

operator fun h_2.iterator(): Iterator<g_2> {
    return object: Iterator<g_2> {
        private var index = 0

        // Skips empty slots.
        override fun hasNext(): Boolean {
            while (index < a && a(index) == null) {
                index++
            }
            return index < a
        }

        /**
         * Call only after hasNext(), which moves the index onto a non-null slot; otherwise this
         * throws.
         */
        override fun next(): g_2 = a(index++) ?: throw IllegalStateException()
    }
}
