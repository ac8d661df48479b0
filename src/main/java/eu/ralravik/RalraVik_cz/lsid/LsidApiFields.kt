/*
 * String constants for the LSID API: request field names, the fixed values some of those fields
 * take, the authorization header name, and the key of the user profile data.
 */
package eu.ralravik.RalraVik_cz.lsid

class LsidApiFields {
    companion object {
        const val FIELD_EMAIL = "email"
        const val FIELD_PASSWORD = "password"
        const val FIELD_NICKNAME = "nickname"
        const val FIELD_DATA_DIFF = "dataDiff"
        const val FIELD_LOGGED_IN = "loggedIn"
        const val FIELD_HASH = "hash"
        const val FIELD_KEY = "key"
        const val FIELD_NAMESPACE = "namespace"
        const val FIELD_PROJECT_ID = "projectId"
        const val FIELD_PROJECT = "project"
        const val FIELD_ACCESS_TOKEN = "accessToken"
        const val FIELD_PERSISTENT = "persistent"
        /**
         * Value sent with FIELD_PERSISTENT.
         */
        const val VALUE_PERSISTENT = "1"
        const val FIELD_PROVIDER = "provider"
        const val FIELD_PLATFORM = "platform"
        /**
         * Value sent with FIELD_PLATFORM, constant for this client.
         */
        const val VALUE_PLATFORM = "Android"
        const val FIELD_ID = "id"
        const val FIELD_PP_APPROVAL = "ppApproval"
        const val FIELD_TOU_APPROVAL = "touApproval"
        const val FIELD_TERMS = "terms"
        const val FIELD_NO_EMAIL = "no_email"

        const val HEADER_AUTHORISATION = "Authorization"

        /**
         * A data key rather than a request field.
         */
        const val DATA_USER_PROFILE = "lsidUserProfile"
    }
}
