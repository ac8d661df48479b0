/*
 * An immutable named boolean flag with value-based equality.
 */
package ixvilin.gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean
)
