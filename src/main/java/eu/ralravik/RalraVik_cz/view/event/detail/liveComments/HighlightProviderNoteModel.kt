/*
 * Wraps a single highlight provider note string as a value type.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.liveComments

data class HighlightProviderNoteModel(val highlightProviderNote: String)
