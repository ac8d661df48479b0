/*
 * Holds a callback taking a message and optional throwable; NetworkLogger.error forwards errors
 * here.
 */
package eu.ralravik.network

class CrashlyticsHandler (val function: (String, Throwable?) -> Unit)
