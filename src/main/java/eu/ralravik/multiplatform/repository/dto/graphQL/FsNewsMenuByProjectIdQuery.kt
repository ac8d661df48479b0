package eu.ralravik.multiplatform.repository.dto.graphQL

import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsMenuByProjectIdQuery_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsMenuByProjectIdQuery_VariablesAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.selections.FsNewsMenuByProjectIdQuerySelections
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Query
import apollo.variables.a_2
import apollo.variables.d
import apollo.variables.d0_2
import apollo.variables.e_2
import apollo.variables.n_2
import x5.f_2

data class FsNewsMenuByProjectIdQuery(
  val projectId: Any
) : d0_2<FsNewsMenuByProjectIdQuery.Data> {
  fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): a_2<Data> = FsNewsMenuByProjectIdQuery_ResponseAdapter.Data.d()

  override fun serializeVariables(writer: f_2, customScalarAdapters: n_2) {
    FsNewsMenuByProjectIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Root "data" field of the query type, carrying this operation's selections
  fun rootField(): e_2 = e_2.a_2(
    "data",
    Query.type
  ).d(FsNewsMenuByProjectIdQuerySelections.root).c()

  data class Data(
    val findNewsMenuForProjectId: FindNewsMenuForProjectId?
  ) : d0_2.a_2

  data class FindNewsMenuForProjectId(
    val items: List<Item>
  )

  data class Item(
    val name: String,
    val entity: Entity?
  )

  /**
   * All four link targets are nullable, so callers must check each one separately.
   */
  data class Entity(
    val type: Type,
    val participant: Participant?,
    val tournamentTemplate: TournamentTemplate?,
    val sport: Sport?,
    val tag: Tag?
  )

  data class Type(
    val id: Int,
    val name: String
  )

  data class Participant(
    val id: String,
    val url: String
  )

  data class TournamentTemplate(
    val id: String,
    val url: String
  )

  data class Sport(
    val id: Int,
    val url: String
  )

  data class Tag(
    val id: String,
    val url: String
  )

  companion object {
    /**
     * Must stay in step with OPERATION_DOCUMENT and be updated whenever that string changes.
     */
    const val OPERATION_ID: String = "a51ecb4a0b28feeada81ac0d608fe1a217c22ed1ab691117e271217e8d0023fd"

    const val OPERATION_NAME: String = "FsNewsMenuByProjectIdQuery"

    /**
     * The \$ escapes stop Kotlin string templating. Every url field reuses the same non-null
     * projectId, so all links come back for the project the menu was requested for.
     */
    const val OPERATION_DOCUMENT: String =
        "query FsNewsMenuByProjectIdQuery(\$projectId: ProjectId!) { findNewsMenuForProjectId(projectId: \$projectId) { items { name entity { type { id name } participant { id url(projectId: \$projectId) } tournamentTemplate { id url(projectId: \$projectId) } sport { id url(projectId: \$projectId) } tag { id url(projectId: \$projectId) } } } } }"
  }
}
