/*
 * Lets a Java activity start the presenter, with each flow collector launched in the activity's
 * lifecycleScope through launchWhenStarted.
 */
@file:JvmName("NetworkStatePresenterKt")

package eu.ralravik.RalraVik_cz.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

fun NetworkStatePresenter.initJavaActivityCompat(activity: AppCompatActivity) {

    initWith {
        activity.lifecycleScope.launchWhenStarted(it)
    }
}
