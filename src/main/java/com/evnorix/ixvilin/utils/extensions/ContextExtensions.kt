/*
 * Reads device and app facts from a Context: the screen size from the default display, the app
 * name from its label, a user agent built from that name, and the installed version name, which is
 * empty when none is set.
 */
package com.evnorix.ixvilin.utils.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager
import com.google.android.exoplayer2.util.Util

val Context.screenSize: Size
    get() {
        val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay

        // Fills the single file-level DisplayMetrics shared by every call, so the Size is built
        // from it immediately.
        display.getMetrics(metrics)

        return Size(metrics.widthPixels, metrics.heightPixels)
    }

val Context.applicationName: String
    get() {
        val applicationInfo = applicationInfo
        // A fixed label string wins; otherwise the label resource is resolved.
        return applicationInfo.nonLocalizedLabel?.toString() ?: getString(applicationInfo.labelRes)
    }

val Context.userAgent: String
    get() = Util.getUserAgent(this, applicationName)

val Context.appVersionName: String
    get() = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA).versionName ?: ""

// region private

private val metrics = DisplayMetrics()

// endregion
