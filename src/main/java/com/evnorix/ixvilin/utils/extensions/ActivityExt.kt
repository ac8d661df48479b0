package com.evnorix.ixvilin.utils.extensions

import android.app.Activity
import android.view.View

// Both modes lay the content out behind the system bars; only the non-fullscreen mode hides them.
fun Activity.setFullscreen(fullscreen: Boolean) {
    // Sticky immersive mode lets a swipe show the bars briefly before they hide again;
    // LAYOUT_STABLE keeps the insets fixed as they do.
    window.decorView.systemUiVisibility = if (!fullscreen) {
        (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    } else {
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
}
