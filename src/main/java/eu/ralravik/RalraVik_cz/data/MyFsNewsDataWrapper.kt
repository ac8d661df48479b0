/*
 * Data class wrapping a list of Node entries, compared by content.
 */
package eu.ralravik.RalraVik_cz.data

import eu.ralravik.sharedlib.data.table.model.Node

data class MyFsNewsDataWrapper(val teamNewsDataWrapperList: List<Node>)
