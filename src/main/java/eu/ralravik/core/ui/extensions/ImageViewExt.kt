package eu.ralravik.core.ui.extensions

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.annotation.DrawableRes
import d5.a_2
import p5.h_2
import u5.j_2

@SuppressLint("ResourceAsColor")
fun ImageView.loadNetImage(url: String, @DrawableRes phId: Int? = null, useCrossFade: Boolean = true, backupUrl: String? = null) {
    // Nothing is loaded, and no placeholder is shown, when the URL fails isImageUrlValid.
    if (url.isImageUrlValid()) {
        j_2.a(this)
        a_2.a(context).b(
            h_2.a_2(context).apply {
                c(url)
                t(this@loadNetImage)
                a(useCrossFade)
                // both keys use the backup url when given, else the url
                h(backupUrl ?: url)
                e(backupUrl ?: url)
                // The placeholder is only set when an id is given.
                if (phId != null) {
                    k(phId)
                }
            }.b())
    }
}
