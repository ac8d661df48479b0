package eu.ralravik.RalraVik_cz.view.search

/**
 * Turns a parsed search result into the item a row shows; null leaves the result out.
 */
interface ModelConverter<FROM, TO> {
    fun convert(model: FROM): TO?
}
