/*
 * Defines an activity result contract that sends the disable-icon request action and returns the
 * reply intent only when the call succeeds with the matching response action; any other outcome
 * gives null.
 */
package eu.ralravik.RalraVik_cz.migration

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class DisableIconContract : ActivityResultContract<Intent?, Intent?>() {

    override fun createIntent(context: Context, input: Intent?): Intent {
        // The input intent is ignored; only the action is set, with no target package.
        return Intent().setAction(REQUEST_DISABLE_ICON_ACTION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        return if (resultCode == Activity.RESULT_OK && intent?.action == RESPONSE_DISABLE_ICON_ACTION) {
            intent
        } else {
            null
        }
    }

    companion object {
        const val REQUEST_DISABLE_ICON_ACTION = "eu.ralravik.FlashScore_comAppGallery.DISABLE_ICON_REQUEST"
        const val RESPONSE_DISABLE_ICON_ACTION = "eu.ralravik.FlashScore_comAppGallery.DISABLE_ICON_RESPONSE"
    }
}
