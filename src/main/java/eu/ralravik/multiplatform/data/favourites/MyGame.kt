/*
 * Immutable game record whose equality and hashing cover all seven constructor fields.
 */
package eu.ralravik.multiplatform.data.favourites

data class MyGame(val id: String, val sportId: Int, val startTime: Int,
                  val endTime: Int, val dataAge: Long, val templateId: String, val isDuel: Boolean)
