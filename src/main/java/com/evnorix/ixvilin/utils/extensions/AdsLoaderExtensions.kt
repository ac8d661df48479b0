package com.evnorix.ixvilin.utils.extensions

import app.ads.ImaAdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource

fun AdsMediaSource.getAdsLoader(): ImaAdsLoader {
    // The loader is only reachable through a private field of AdsMediaSource
    val field = this.javaClass.getDeclaredField("adsLoader")
    field.isAccessible = true

    // The cast throws if the loader held by this source is any other type.
    return field.get(this) as ImaAdsLoader
}
