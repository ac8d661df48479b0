/*
 * Declares a parcelable hook that maps a fragment and an OverlayView to an error message, or null.
 */
package com.evnorix.ixvilin

import android.os.Parcelable
import player.playback.OverlayView

interface ErrorHandler : Parcelable {
	fun getErrorMessage(ixviLin: IxviLinFragment, error: OverlayView): String?
}
