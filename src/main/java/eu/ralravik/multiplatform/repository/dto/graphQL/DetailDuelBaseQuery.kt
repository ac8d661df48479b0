/*
 * Describes one Apollo GraphQL query that loads an event by id, with its league names,
 * participants and tournament stage, and types its response. The Apollo runtime calls document(),
 * name() and id() to build the request, serializeVariables() to write eventId and projectId,
 * rootField() for the selection tree and adapter() to parse the JSON into Data. Data nests
 * FindEventById, whose wrapper classes each hold a __typename plus a fragment object. The
 * createModel extension then turns Data into a DetailBaseModel.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL

import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.DetailDuelBaseQuery_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.DetailDuelBaseQuery_VariablesAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.LeagueName
import eu.ralravik.multiplatform.repository.dto.graphQL.selections.DetailDuelBaseQuerySelections
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * eventId and projectId fill the $eventId and $projectId variables of OPERATION_DOCUMENT.
 * projectId feeds leagueNames and several fragment fields, such as names, settings and rank
 * values.
 */
data class DetailDuelBaseQuery(
    val eventId: Any,
    val projectId: Any,
) : com.apollographql.apollo3.api.Query<DetailDuelBaseQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      Query.type
  ).selections(DetailDuelBaseQuerySelections.INSTANCE.root).build()

  override fun adapter(): Adapter<Data> = DetailDuelBaseQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter and passes this query as the source of the variable
    // values.
    DetailDuelBaseQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * findEventById is nullable, and createModel throws DTOTransformToModelException when it is
   * null.
   */
  data class Data(
    val findEventById: DetailDuelBaseQuery.FindEventById?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * defaults holds the Defaults fragment spread directly on the event, while the other properties
   * wrap fragments on nested objects.
   */
  data class FindEventById(
    val __typename: String,
    val leagueNames: DetailDuelBaseQuery.LeagueNames,
    val eventParticipants: List<DetailDuelBaseQuery.EventParticipant>,
    val tournamentStage: DetailDuelBaseQuery.TournamentStage,
    val defaults: Defaults,
  )

  data class LeagueNames(
    val __typename: String,
    val leagueName: LeagueName,
  )

  data class EventParticipant(
    val __typename: String,
    val eventParticipant: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant,
  )

  data class TournamentStage(
    val __typename: String,
    val tournamentStage: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage,
  )

  companion object {
    const val OPERATION_ID: String = "c5728147c2056d448070b85698aaf239340300b4998e551a964f081f9962518a"

    /**
     * Holds the request text. Participant is reached only through the EventParticipant fragment,
     * and every field that takes projectId reuses the single $projectId variable.
     */
    const val OPERATION_DOCUMENT: String = "query DetailDuelBaseQuery(\$eventId: CodedId!, \$projectId: ProjectId!) { findEventById(id: \$eventId) { __typename ...Defaults leagueNames(projectId: \$projectId) { __typename ...LeagueName } eventParticipants { __typename ...EventParticipant } tournamentStage { __typename ...TournamentStage } } }  fragment Defaults on Event { id sportId settings(projectId: \$projectId) { enabled } isLiveUpdateEvent eventRound { value(projectId: \$projectId) } }  fragment LeagueName on LeagueNames { nameA nameC }  fragment Participant on Participant { id name(projectId: \$projectId) threeCharName(projectId: \$projectId) images(imageVariantId: [15,24]) { path variantType fallback } country { id } }  fragment EventParticipant on EventParticipant { id name(projectId: \$projectId) type { side } drawItemWinner participants { id participant { __typename ...Participant } isMain rank { value(projectId: \$projectId) } types { id } } }  fragment TournamentStage on TournamentStage { topLeagueKey id isNational tournament { id tournamentTemplate { id country { id } } } view { headerFlagId } }"

    const val OPERATION_NAME: String = "DetailDuelBaseQuery"
  }
}
