/*
 * Groups news sections under one entity with an integer id and a name.
 */
package eu.ralravik.multiplatform.repository.model.news

data class NewsEntityModel(
    val entityId: Int,
    val entityName: String,
    val sections: List<NewsSectionModel>
)
