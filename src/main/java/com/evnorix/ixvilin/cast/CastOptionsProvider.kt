/*
 * Supplies the Cast framework's options: it names the receiver application by APP_ID and has that
 * receiver stopped when the sending session ends.
 */
package com.evnorix.ixvilin.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider : OptionsProvider {
    companion object {
        private const val APP_ID = "YOUR_CAST_APP_ID"
    }

    override fun getCastOptions(context: Context): CastOptions {
        return CastOptions.Builder().setReceiverApplicationId(APP_ID).setStopReceiverApplicationWhenEndingSession(true).build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        // No session providers beyond the framework's own are added.
        return null
    }
}
