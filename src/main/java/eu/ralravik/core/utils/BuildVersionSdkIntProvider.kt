package eu.ralravik.core.utils

import android.os.Build

/**
 * The device's API level, behind a class so it can be replaced.
 */
open class BuildVersionSdkIntProvider {
    open fun get(): Int = Build.VERSION.SDK_INT
}
