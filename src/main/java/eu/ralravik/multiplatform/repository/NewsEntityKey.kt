/*
 * Value key for a news entity, where both the id and the numeric type id must match for equality.
 */
package eu.ralravik.multiplatform.repository

data class NewsEntityKey(val entityId: String, val entityTypeId: Int)
