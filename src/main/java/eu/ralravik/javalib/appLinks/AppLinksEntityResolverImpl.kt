/*
 * Builds a shareable HTTPS link with the type and entity id as query parameters.
 */
package eu.ralravik.javalib.appLinks

class AppLinksEntityResolverImpl : AppLinksEntityResolver {
    override fun getSharedUrl(appLinksDomain: String, type: Int, appLinksEntityId: String): String {
        return "https://$appLinksDomain/r/?t=$type&id=$appLinksEntityId"
    }
}
