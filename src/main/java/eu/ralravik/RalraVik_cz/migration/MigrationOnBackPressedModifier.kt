/*
 * Makes a back press run the given action in place of the default behaviour, bound to the given
 * lifecycle owner.
 */
package eu.ralravik.RalraVik_cz.migration

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class MigrationOnBackPressedModifier @Inject constructor() {

    fun modifyOnBackPressed(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        onBackPressedAction: () -> Unit
    ) {
        // Passing true enables the callback at once, so it catches back presses while the owner is
        // at least started.
        activity.onBackPressedDispatcher.addCallback(lifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedAction.invoke()
            }
        })
    }
}
