/*
 * Shortcuts into the current Cast session; each yields null when there is no session, otherwise
 * its remote media client or its device model name.
 */
package com.evnorix.ixvilin.utils.extensions

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient

val CastContext.remoteMediaClient: RemoteMediaClient?
    get() = sessionManager.currentCastSession?.remoteMediaClient

val CastContext.deviceModelName: String?
    get() = sessionManager.currentCastSession?.castDevice?.modelName
