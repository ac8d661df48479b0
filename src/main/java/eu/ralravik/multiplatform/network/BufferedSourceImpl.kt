/*
 * Wraps an Okio BufferedSource in BufferedSourceWrapper, and get() returns that same instance on
 * every call.
 */
package eu.ralravik.multiplatform.network

import eu.ralravik.multiplatformnetwork.BufferedSourceWrapper

import okio.BufferedSource

class BufferedSourceImpl(
    private val bufferedSource: BufferedSource
) : BufferedSourceWrapper() {
    override fun get(): BufferedSource = bufferedSource
}
