/*
 * Menu of entities whose entity id and type id may each be null.
 */
package eu.ralravik.multiplatform.repository.model.news

data class NewsMenuModel(val entities: List<Entity>) {
    data class Entity(val name: String, val entityId: String?, val entityTypeId: Int?)
}
