package com.evnorix.ixvilin.utils.extensions

import com.google.android.gms.cast.framework.media.e_2
import app.cast.framework.a_2

/**
 * This is null whenever an optional step in the chain yields null.
 */
val a_2.currentRemoteMediaClient: e_2?
    get() = e().c()?.r()

val a_2.deviceModelName: String?
    get() = e().c()?.q()?.u()
