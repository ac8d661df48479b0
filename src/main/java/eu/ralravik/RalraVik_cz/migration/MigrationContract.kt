/*
 * Defines a result contract that sends the migrate request action to the package in
 * SCA_PACKAGE_NAME and returns the data URI of the reply.
 */
package eu.ralravik.RalraVik_cz.migration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class MigrationContract : ActivityResultContract<Intent?, Uri?>() {

    override fun createIntent(context: Context, input: Intent?): Intent {
        // The explicit package limits delivery to that one app; the input intent is ignored.
        return Intent().setAction(REQUEST_ACTION).setPackage(SCA_PACKAGE_NAME)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return if (resultCode == Activity.RESULT_OK && intent?.action == RESPONSE_ACTION) {
            // Null when the OK response carries no data.
            intent?.data
        } else {
            null
        }
    }

    companion object {
        const val SCA_PACKAGE_NAME = "eu.ralravik.FlashScore_com"
        const val REQUEST_ACTION = "eu.ralravik.FlashScore_comAppGallery.MIGRATE_REQUEST"
        const val RESPONSE_ACTION = "eu.ralravik.FlashScore_comAppGallery.MIGRATE_RESPONSE"
    }
}
