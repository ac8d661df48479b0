/*
 * Builds the dialog's URL at construction, with null parameters replaced by an empty Bundle:
 * action oauth maps to oauth/authorize, any other action to the Graph API version, /dialog/ and
 * the action, and ReportGate.buildUri joins that endpoint and the parameters to the web domain.
 */
package app.facebook.internal

import android.net.Uri
import android.os.Bundle
import sdk.SdkRuntime

/**
 * Web dialog whose URL is built from the dialog action and its parameters.
 */
class FacebookWebDialog(
    action: String,
    parameters: Bundle?
) : WebDialogBase(action, parameters) {
    init {
        @Suppress("NAME_SHADOWING") val parameters = parameters ?: Bundle()
        setUri(buildUrl(action, parameters))
    }

    companion object {
        fun buildUrl(action: String, parameters: Bundle?): Uri {
            val endPoint: String
            if (action == "oauth") {
                endPoint = "oauth/authorize"
            } else {
                endPoint = SdkRuntime.getGraphApiVersion() + "/dialog/" + action
            }
            return ReportGate.buildUri(FacebookDomain.getWebDomain(), endPoint, parameters)
        }
    }
}
