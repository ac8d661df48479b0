/*
 * Holds a callback taking a level number, message and optional throwable; every NetworkLogger call
 * goes through it.
 */
package eu.ralravik.network

class LoggingHandler (val function: (Int, String, Throwable?) -> Unit)
