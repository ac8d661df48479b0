/*
 * Carries the message reported when a link lacks required parameters.
 */
package eu.ralravik.news.articledetail.internallink

class MissingValueException(override val message: String) : Exception(message)
