/*
 * Navigation contract where navigateWithinAppTo passes OpenedFrom.APP to navigateTo.
 */
package eu.ralravik.multiplatform.navigation

interface Navigator {

    fun navigateTo(dest: Destination, openedFrom: OpenedFrom)

    fun navigateWithinAppTo(dest: Destination) = navigateTo(dest, OpenedFrom.APP)
}
