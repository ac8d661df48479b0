package com.evnorix.ixvilin.utils

import android.graphics.Point
import android.view.View

object ViewLocationUtils {
    /**
     * Top-left corner of [view] in window coordinates, the ones a popup is placed in.
     */
    @JvmStatic
    fun getLocation(view: View): Point {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return Point(location[0], location[1])
    }
}
