/*
 * Single-method callback that receives a changed boolean value.
 */
package ixvilin.events

interface BooleanCallback {
    fun onChanged(value: Boolean)
}
