/*
 * Produces a function that takes a path and the required fields and returns a
 * RequestProviderBuilder for serverUrl with the path appended as is. appId and appVersion are
 * always added to the required set and prefilled from packageName and packageVersion, so callers
 * only set the rest.
 */
package eu.ralravik.javalib.push

import eu.ralravik.javalib.dependency.json.JSONWrapper

public object RequestProviderBuilderFactory {

    public fun create(
            serverUrl: String,
            jsonWrapper: JSONWrapper,
            packageName: String,
            packageVersion: String
    ): (String, Set<String>) -> RequestProviderBuilder {
        return { path, requiredFields ->
            val fields = mutableSetOf(RequestProviderBuilder.FIELD_APP_VERSION, RequestProviderBuilder.FIELD_APP_ID)
            fields.addAll(requiredFields)
            RequestProviderBuilder(
                    serverUrl + path,
                    fields,
                    jsonWrapper
            )
                    .setAppVersion(packageVersion)
                    .setAppId(packageName)
        }
    }
}
