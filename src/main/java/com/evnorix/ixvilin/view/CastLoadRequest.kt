/*
 * Wraps a MediaLoadRequestData as a function that loads it on whichever RemoteMediaClient it is
 * later invoked with.
 */
package com.evnorix.ixvilin.view

import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.media.RemoteMediaClient

internal class CastLoadRequest(private val data: MediaLoadRequestData) : (RemoteMediaClient) -> Unit {
    override operator fun invoke(client: RemoteMediaClient) {
        client.load(data)
    }
}
