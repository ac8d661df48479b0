/*
 * Wraps sport-specific extras for an event; golf stays null unless getOrCreateGolfBuilder was
 * called before build.
 */
package eu.ralravik.multiplatform.repository.model

data class NoDuelSportSpecific(
    val golf: Golf?,
) {
    data class Builder(
        var golfBuilder: Golf.Builder? = null
    ) {
        fun getOrCreateGolfBuilder(): Golf.Builder =
            (golfBuilder ?: Golf.Builder().also { golfBuilder = it })

        fun build() = NoDuelSportSpecific(
            golfBuilder?.build()
        )
    }
}
