@file:JvmName("MultiPlatformMediatorKt")

package eu.ralravik.RalraVik_cz.multiplatform

import eu.ralravik.multiplatform.resources.Resources
import org.koin.mp.KoinPlatformTools

/**
 * Returns the multiplatform string resource for the given id.
 */
fun asString(resourceId: Int): String {
    // Resources is fetched on every call; nothing is cached here.
    return KoinPlatformTools.defaultContext().get().get<Resources>().strings.asString(resourceId)
}
