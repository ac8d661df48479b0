/*
 * A component model holds a typed configuration, and its uid defaults to its hashCode.
 */
package eu.ralravik.multiplatform.components

interface UIComponentModel<CONFIGURATION> {
    val configuration: CONFIGURATION

    val uid: Int
        get() = hashCode()
}
