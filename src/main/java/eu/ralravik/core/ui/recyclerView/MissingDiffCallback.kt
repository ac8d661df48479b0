/*
 * Raised by DiffCallback when a viewType has no registered item callback.
 */
package eu.ralravik.core.ui.recyclerView

class MissingDiffCallback(msg: String) : Exception(msg)
