/*
 * Returns the ids of the video representations that the given key statuses can play, in period,
 * adaptation and representation order. Audio and other sets are skipped.
 */
package media.dash

import app.playback.DrmHelper
import com.evnorix.ixvilin.utils.dash.DashMetadata
import com.evnorix.ixvilin.utils.dash.DashMetadata.Period.AdaptationItem.ContentProtection
import com.evnorix.ixvilin.utils.extensions.addNonNull

public fun DashMetadata.filterRepresentationsByKeyStatus(
    keyStatusList: List<DrmHelper.KeyStatusListener.KeyStatus>
): List<String> {
    return mutableListOf<String>().also { result ->
        periods.forEach { period ->
            period.adaptations.forEach adaptations@ { adaptation ->
                if (adaptation.contentType != DashMetadata.Period.AdaptationItem.ContentType.VIDEO) return@adaptations

                // Protected sets with no Senc entry are kept. With an empty keyStatusList, every
                // set carrying a Senc is dropped.
                if (adaptation.contentProtections.isNotEmpty()) {
                    val senc = adaptation.contentProtections.filterIsInstance<ContentProtection.Senc>()
                        .firstOrNull()

                    // Protected video is kept only when one of the given keys matches its key id
                    if (senc != null && !keyStatusList.any { it.keyId.contentEquals(senc.defaultKid) }) return@adaptations
                }

                // Every representation of a kept set is added, with no further check.
                adaptation.representations.forEach { representation ->
                    result.addNonNull(representation.id)
                }
            }
        }
    }
}
