/*
 * Gates ad unit IDs by zone: a disabled zone yields a sentinel ID, which isAdUnitIdValid rejects
 * before the SDK checks it. SDK initialization starts at most once per instance, and its
 * completion is published through a StateFlow.
 */
package eu.ralravik.multiplatform.adverts

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BaseAdProvider(
    private val adZoneValidator: AdZoneValidator,
    private val adUnitIdProvider: AdUnitIdProvider,
    private val adSdk: AdSdk,
    private val isSdkInitialized: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
) : AdProvider {
    /**
     * Set before adSdk.init runs, so later initSdkFlow calls only return the flow.
     */
    private var initializationCalled = false

    override fun getAdUnitId(adZoneType: AdZoneType): String =
        if (adZoneValidator.isAdZoneEnabled(adZoneType)) {
            adUnitIdProvider.getAdUnitId(adZoneType = adZoneType)
        } else {
            ZONE_DISABLED
        }

    override fun initSdkFlow(): StateFlow<Boolean> =
        isSdkInitialized.apply {
            if(!initializationCalled) {
                initializationCalled = true
                adSdk.init {
                    value = true
                }
            }
        }

    override fun isAdUnitIdValid(adUnitId: String): Boolean = adUnitId != ZONE_DISABLED && adSdk.isValid(adUnitId)

    private companion object {
        @Deprecated(message = "Adx mandates using unitId or opt-out zone by empty string, while AppLog sdk initialized with this value is filtered out in url https://fale-adb-d.rubiconproject.com/servlet/alr?" +
            "...&dryRun=0&seen[]=false. For opting out, use empty string unitId instead")
        const val ZONE_DISABLED = "false"
    }
}
