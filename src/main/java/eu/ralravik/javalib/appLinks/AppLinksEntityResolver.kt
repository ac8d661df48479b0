package eu.ralravik.javalib.appLinks

/**
 * Makes the shareable link that opens an entity (event, team, league…) in the app.
 */
interface AppLinksEntityResolver {
    fun getSharedUrl(appLinksDomain: String, type: Int, appLinksEntityId: String): String
}
