/*
 * Reads a serializable extra with an unchecked cast to the caller's type.
 */
package com.evnorix.ixvilin.utils.extensions

import android.content.Intent

@Suppress("UNCHECKED_CAST")
fun <T> Intent.getSerializableExtra(name: String): T? {
    return this.getSerializableExtra(name) as? T
}
