package eu.ralravik.javalib.net

/**
 * Gives the url of a bookmaker's logo in the size a view needs.
 */
interface BookmakerImageUrlResolver {
    fun getImageForOdds(dpWidth: Int, imageId: Int): String

    fun getImageUrlForSummary(dpWidth: Int, imageId: Int): String
}
