package eu.ralravik.multiplatform.repository.dto.graphQL

import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsLayoutWithArticleIdsForEntityQuery_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsLayoutWithArticleIdsForEntityQuery_VariablesAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.selections.FsNewsLayoutWithArticleIdsForEntityQuerySelections
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * entityId, projectId and page are typed Any because they map to the custom scalars EntityId,
 * ProjectId and PageNum. They are written through customScalarAdapters during serialization.
 */
data class FsNewsLayoutWithArticleIdsForEntityQuery(
  val entityId: Any,
  val entityTypeId: Int,
  val projectId: Any,
  val layoutTypeId: Int,
  val page: Any,
) : com.apollographql.apollo3.api.Query<FsNewsLayoutWithArticleIdsForEntityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    FsNewsLayoutWithArticleIdsForEntityQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      FsNewsLayoutWithArticleIdsForEntityQuery_ResponseAdapter.Data.obj()

  /**
   * These selections must match the fields in OPERATION_DOCUMENT, or parsing will not line up with
   * the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = Query.type
      )
        .selections(FsNewsLayoutWithArticleIdsForEntityQuerySelections.INSTANCE.root)
        .build()

  /**
   * This is null when the response holds no layout, so callers must handle it.
   */
  data class Data(
    val findNewsLayoutForEntity: FindNewsLayoutForEntity?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class FindNewsLayoutForEntity(
    val id: Int,
    val name: String,
    val sections: List<Section>,
    val relatedEntity: RelatedEntity?,
    val type: Type3,
  )

  /**
   * page limits sections only; articles inside a section are not paged.
   */
  data class Section(
    val id: Int,
    val name: String,
    val articles: List<Article>,
    val variant: Variant,
  )

  data class Article(
    val id: String,
  )

  data class Variant(
    val type: Type,
  )

  data class Type(
    val id: Int,
  )

  data class RelatedEntity(
    val type: Type1,
    val participant: Participant?,
    val sport: Sport1?,
    val tag: Tag?,
    val tournamentTemplate: TournamentTemplate?,
  )

  data class Type1(
    val id: Int,
    val name: String,
  )

  data class Participant(
    val id: String,
    val name: String,
    val sport: Sport,
    val types: List<Type2>,
  )

  data class Sport1(
    val id: Int,
    val name: String,
  )

  data class Type2(
    val id: Int,
    val name: String,
  )

  data class Sport(
    val id: Int,
    val name: String,
  )

  data class Tag(
    val id: String,
    val name: String,
  )

  data class TournamentTemplate(
    val id: String,
    val name: String,
    val sport: Sport2,
  )

  data class Sport2(
    val id: Int,
    val name: String,
  )

  data class Type3(
    val id: Int,
    val name: String,
  )

  companion object {
    /**
     * id() returns this fixed string and never derives it from OPERATION_DOCUMENT, so editing the
     * document leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "7a08d85ae9e68fa54b54fd12accd17e35f1348d19f85e7c97335d8d354c8c81b"

    /**
     * projectId also feeds every nested name field, so all returned names follow that project.
     * onlyUniversalLayout is fixed to false and cannot be set from the constructor.
     */
    const val OPERATION_DOCUMENT: String =
        "query FsNewsLayoutWithArticleIdsForEntityQuery(\$entityId: EntityId!, \$entityTypeId: Int!, \$projectId: ProjectId!, \$layoutTypeId: Int!, \$page: PageNum!) { findNewsLayoutForEntity(entityId: \$entityId, entityTypeId: \$entityTypeId, projectId: \$projectId, layoutTypeId: \$layoutTypeId, onlyUniversalLayout: false) { id name sections(page: \$page) { id name articles { id } variant { type { id } } } relatedEntity { type { id name } participant { id name(projectId: \$projectId) sport { id name(projectId: \$projectId) } types { id name } } sport { id name(projectId: \$projectId) } tag { id name(projectId: \$projectId) } tournamentTemplate { id name(projectId: \$projectId) sport { id name(projectId: \$projectId) } } } type { id name } } }"

    const val OPERATION_NAME: String = "FsNewsLayoutWithArticleIdsForEntityQuery"
  }
}
