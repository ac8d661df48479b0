/*
 * Ad SDK needing no setup: init invokes its callback immediately, and isValid accepts only IDs
 * made wholly of digits, so "6094" passes while "" or "false" fails.
 */
package eu.ralravik.multiplatform.adverts.revive

import eu.ralravik.multiplatform.adverts.AdSdk

class ReviveSdk : AdSdk {

    override fun init(onInitializationFinished: () -> Unit) {
        onInitializationFinished()
    }

    override fun isValid(adUnitId: String): Boolean = unitIdRegex.matches(input = adUnitId)

    private val unitIdRegex = Regex("[0-9]+")

    companion object {
        const val REVIVE_TEST_ZONE_FILL_RATE_30_PERCENT = "6072"

        const val REVIVE_TEST_ZONE_BROKEN_JS = "6073"

        const val REVIVE_TEST_ZONE_BANNER_TOO_LARGE = "6074"

        const val REVIVE_TEST_ZONE_NO_CONTENT = "6075"

        const val REVIVE_TEST_ZONE_ID_WORKING_3BANNER_ROTATION = "6094"

    }
}
