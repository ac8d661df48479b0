/*
 * Guards an action behind a runtime permission and shows a rationale dialog before the system
 * request.
 */
package eu.ralravik.RalraVik_cz.dependency

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionHelper(
    private val rationaleDialogFactory: RationaleDialogFactory
) {

    fun requestPermission(activity: Activity, permission: String, requestCode: Int, grantedCallback: () -> Unit) {
        // Below Android Q with the permission missing, the dialog's OK button starts the system
        // request and grantedCallback is not called; the result comes back through the activity's
        // handler for requestCode. In every other case, including all devices on Q and later, the
        // callback runs at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
        ) {
            rationaleDialogFactory.create(activity) {
                activity.requestPermission(permission, requestCode)
            }
        } else {
            grantedCallback()
        }
    }

    private fun Activity.requestPermission(permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(this,
            arrayOf(permission),
            requestCode)
    }

    companion object {
        const val EXTERNAL_STORAGE_REQUEST_CODE = 54687
    }
}
