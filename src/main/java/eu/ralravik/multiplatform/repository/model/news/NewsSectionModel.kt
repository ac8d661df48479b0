/*
 * News section with an id, type and name, pointing to its articles by header id strings.
 */
package eu.ralravik.multiplatform.repository.model.news

data class NewsSectionModel(val id: Int, val typeId: Int, val name: String, val articleHeaderIds: List<String>)
