/*
 * The visibility states that View.setVisibility accepts.
 */
package eu.ralravik.multiplatform.ui.view

enum class Visibility {
    VISIBLE,
    INVISIBLE,
    GONE,
}
