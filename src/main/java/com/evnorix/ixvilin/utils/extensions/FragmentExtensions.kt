package com.evnorix.ixvilin.utils.extensions

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

fun <T: View> Fragment.bindFragmentView(@IdRes resId: Int): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) {
        // Throws when first read before the fragment's view exists.
        val view = this.view ?: throw IllegalAccessException("Use view in onViewCreated()")
        view.requireViewById<T>(resId)
    }
}

// Runs the action on the view's queue only while the fragment still has a context
fun Fragment.postWhenViewCreated(action: () -> Unit) {
    // Nothing is posted when there is no view at call time.
    view?.post {
        if (context != null) {
            action()
        }
    }
}
