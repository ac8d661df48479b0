/*
 * Implements MobileServices on top of HuaweiApiAvailability, with the outdated-services message
 * taken from Translate. isServiceAvailable returns a raw result code, which callers can test with
 * isConnectionSuccess, check with isUserResolvableError and pass to getErrorDialog.
 */
package eu.ralravik.huawei_mobile_services

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import eu.ralravik.core.mobileServices.MobileServices
import eu.ralravik.core.translate.Translate

class HuaweiMobileServices(
    private val context: Context,
    private val translate: Translate
) : MobileServices {
    private val huaweiApiAvailability = HuaweiApiAvailability.getInstance()

    /**
     * Always true, with no check of the device.
     */
    override fun meetsAdsRequirements() = true


    override fun getErrorDialog(activity: Activity, resultCode: Int, requestId: Int): Dialog {
        return huaweiApiAvailability.getErrorDialog(activity, resultCode, requestId)
    }

    override fun getOutdatedMsg(): String
            = translate.get(eu.ralravik.developer.options.R.string.PHP_TRANS_PORTABLE_SETTINGS_PUSH_HMS_OUTDATED)

    override fun isConnectionSuccess(code: Int): Boolean {
        // Only ConnectionResult.SUCCESS counts; every other code, resolvable or not, gives false.
        return code == ConnectionResult.SUCCESS
    }

    override fun isServiceAvailable(): Int {
        return huaweiApiAvailability.isHuaweiMobileServicesAvailable(context)
    }

    override fun isUserResolvableError(errorCode: Int): Boolean {
        return huaweiApiAvailability.isUserResolvableError(errorCode)
    }
}
