/*
 * Extension functions that wrap Android views in the matching multiplatform implementation
 * classes.
 */
package eu.ralravik.core.ui.MPView

import eu.ralravik.multiplatform.ui.view.Button
import eu.ralravik.multiplatform.ui.view.ImageView
import eu.ralravik.multiplatform.ui.view.TextView
import eu.ralravik.multiplatform.ui.view.View

/**
 * These construct wrappers directly, so replacing a converter in MPViewJavaCompat does not affect
 * them, unlike the nullable variant below.
 */
fun android.view.View.toMPView(): View {
    return ViewImpl(this)
}

fun android.widget.TextView.toMPTextView(): TextView {
    return TextViewImpl(this)
}

fun android.widget.Button.toMPButton(): Button {
    return ButtonViewImpl(this)
}

fun android.widget.ImageView.toMPImageView(): ImageView {
    return ImageViewImpl(this)
}

/**
 * Null stays null; goes through MPViewJavaCompat so a replaced converter applies here too.
 */
fun android.widget.ImageView?.toNullableMPImageView(): ImageView? {
    return MPViewJavaCompat.toNullableMPImageView(this)
}
