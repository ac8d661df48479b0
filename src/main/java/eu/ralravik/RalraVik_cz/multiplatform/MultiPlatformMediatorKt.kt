@file:JvmName("MultiPlatformMediatorKt")

package eu.ralravik.RalraVik_cz.multiplatform

import app.clock.b_2
import eu.ralravik.multiplatform.resources.Resources

/**
 * Returns the multiplatform string resource for the given id.
 */
fun asString(resourceId: Int): String {
    // Resources is fetched on every call; nothing is cached here.
    return b_2.a.a().get().e().e().g<Resources>(Resources::class, null, null).strings.asString(resourceId)
}
