/*
 * Contract for checking mobile services, optionally as required, reporting through onResult.
 */
package eu.ralravik.core.mobileServices

interface MobileServicesAvailability {

    fun checkServices(required: Boolean = true, onResult: () -> Unit): Boolean
}
