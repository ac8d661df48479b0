/*
 * Single-field value key that holds an id and is compared and hashed by it.
 */
package eu.ralravik.multiplatform.repository

data class NewsVideoKey(val id: String)
