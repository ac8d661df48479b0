/*
 * Converts a String either into styled Spanned text from HTML, using compact mode on API 24 and
 * later, or into a Uri.
 */
package com.evnorix.ixvilin.utils.extensions

import android.net.Uri
import android.text.Html
import android.text.Spanned

val String.spanned: Spanned
    get() = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(this)
    }

fun String.toUri(): Uri = Uri.parse(this)
