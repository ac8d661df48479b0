/*
 * Builds a banner request URL from suppliers read on each call, e.g. base?p=7&z=6072.
 */
package eu.ralravik.multiplatform.adverts.revive

class ReviveUrlFactory(
    private val bannerGeneratorUrlGetter: () -> String,
    private val projectId: () -> Int,
) {
    fun create(adUnitId: String): String {
        val bannerUrl = bannerGeneratorUrlGetter()
        val projectId = projectId()

        return "$bannerUrl?p=$projectId&z=$adUnitId"
    }
}
