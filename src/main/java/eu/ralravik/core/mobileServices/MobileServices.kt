package eu.ralravik.core.mobileServices

import android.app.Activity
import android.app.Dialog

/**
 * The device's mobile services (availability, error dialogs) behind one interface.
 */
interface MobileServices {
    fun meetsAdsRequirements(): Boolean

    fun getErrorDialog(activity: Activity, resultCode: Int, requestId: Int): Dialog

    fun getOutdatedMsg(): String

    fun isConnectionSuccess(code: Int): Boolean

    /**
     * A result code: pass it to isConnectionSuccess.
     */
    fun isServiceAvailable(): Int

    fun isUserResolvableError(errorCode: Int): Boolean
}
