/*
 * Called on a tap in the sport menu, with the tapped item's id.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

interface OnSportMenuClickListener {
    fun onSportMenuClick(id: Int)
}
