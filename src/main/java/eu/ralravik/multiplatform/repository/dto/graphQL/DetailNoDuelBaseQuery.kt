/*
 * Describes one GraphQL query for the Apollo Kotlin client. It carries three variables and exposes
 * the query text, name and id. Adapters write the variables as JSON and read the response into the
 * nested Data classes below. The response tree runs from Data through FindEventParticipantById to
 * Event, whose children mirror the selection set in OPERATION_DOCUMENT. Fields named after a
 * fragment (defaults, leagueName, eventParticipant, tournamentStage) hold that fragment's data,
 * read from the same JSON object as their parent.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL

import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.DetailNoDuelBaseQuery_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.DetailNoDuelBaseQuery_VariablesAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.LeagueName
import eu.ralravik.multiplatform.repository.dto.graphQL.selections.DetailNoDuelBaseQuerySelections
import eu.ralravik.multiplatform.repository.dto.graphQL.type.ImageFallbackType
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Variables are typed Any, so how they are written depends on the custom scalar adapters. The
 * Absent default for stageId lets a caller leave it unset, which differs from passing
 * Optional.Present(null); the document declares only stageId as nullable.
 */
data class DetailNoDuelBaseQuery(
    val eventParticipantId: Any, // CodedId
    val stageId: Optional<Any?> = Optional.Absent, // CodedId
    val projectId: Any // ProjectId
) : com.apollographql.apollo3.api.Query<DetailNoDuelBaseQuery.Data> {
    /**
     * Returns the fixed OPERATION_ID constant rather than deriving anything from the instance.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The response JSON is parsed into Data by the Data object adapter from the response adapter.
     */
    override fun adapter(): Adapter<Data> = DetailNoDuelBaseQuery_ResponseAdapter.Data.obj()


    /**
     * Builds a root field named "data" of the Query type, with the selections taken from
     * DetailNoDuelBaseQuerySelections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", Query.type).selections(DetailNoDuelBaseQuerySelections.INSTANCE.root).build()

    /**
     * Delegates to the variables adapter, so the variable JSON follows that adapter's rules rather
     * than this class.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        DetailNoDuelBaseQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * findEventParticipantById is nullable, so callers must handle a response with no participant.
     */
    data class Data(
        val findEventParticipantById: FindEventParticipantById?
    ) : com.apollographql.apollo3.api.Query.Data

    data class FindEventParticipantById(
        val event: Event
    )

    data class Event(
        val __typename: String,

        val leagueNames: LeagueNames,
        val eventParticipants: List<EventParticipant>,
        val tournamentStage: TournamentStage,
        val view: View,

        val defaults: Defaults
    )

    data class LeagueNames(
        val __typename: String,

        val leagueName: LeagueName
    )

    /**
     * The eventParticipant fragment property is fully qualified because this nested class reuses
     * the fragment's simple name; stats is the only nullable list here.
     */
    data class EventParticipant(
        val __typename: String,

        val participants: List<Participant>,
        val eventIncidents: List<EventIncident>,
        val stats: List<Stat>?,

        val eventParticipant: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant
    )

    data class Participant(
        val participant: Participant1
    )

    /**
     * Numbered so it does not clash with Participant; displayName is an alias for
     * shortName(projectId).
     */
    data class Participant1(
        val displayName: String
    )

    /**
     * Groups incidents by eventStageId, and the query asks only for one fixed stage id.
     */
    data class EventIncident(
        val eventStageId: Int,
        val eventIncidents: List<EventIncident1>
    )

    data class EventIncident1(
        val eventIncidentTypeId: Int,
        val eventIncidentSubtypeIds: List<Int>
    )

    /**
     * The query requests only "start_time" stats, and each value may be null.
     */
    data class Stat(
        val eventStageId: Int,
        val values: List<Value>
    )

    data class Value(
        val type: String,
        val value: String?
    )

    data class TournamentStage(
        val __typename: String,
        val tournament: Tournament,

        val tournamentStage: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage
    )

    data class Tournament(
        val images: List<Image>
    )

    /**
     * path may be null, and fallback carries an ImageFallbackType enum value.
     */
    data class Image(
        val path: String?,
        val variantType: Int,
        val fallback: ImageFallbackType
    )

    data class View(
        val eventViewType: String
    )

    companion object {
        // Fragment definitions follow the operation in the same string, and the backslashes keep
        // each $ from being read as a Kotlin template.
        const val OPERATION_DOCUMENT: String =
            "query DetailNoDuelBaseQuery(\$eventParticipantId: CodedId!, \$stageId: CodedId, \$projectId: ProjectId!) { findEventParticipantById(id: \$eventParticipantId) { event { __typename ...Defaults leagueNames(stageId: \$stageId, projectId: \$projectId) { __typename ...LeagueName } eventParticipants(eventParticipantId: \$eventParticipantId) { __typename ...EventParticipant participants { participant { displayName: shortName(projectId: \$projectId) } } eventIncidents(projectId: \$projectId, eventStageIds: [74]) { eventStageId eventIncidents { eventIncidentTypeId eventIncidentSubtypeIds } } stats(projectId: \$projectId, types: [\"start_time\"]) { eventStageId values { type value } } } tournamentStage { __typename ...TournamentStage tournament { images(imageVariantId: [19]) { path variantType fallback } } } view(projectId: \$projectId) { eventViewType } } } }  fragment Defaults on Event { id sportId settings(projectId: \$projectId) { enabled } isLiveUpdateEvent eventRound { value(projectId: \$projectId) } }  fragment LeagueName on LeagueNames { nameA nameC }  fragment Participant on Participant { id name(projectId: \$projectId) threeCharName(projectId: \$projectId) images(imageVariantId: [15,24]) { path variantType fallback } country { id } }  fragment EventParticipant on EventParticipant { id name(projectId: \$projectId) type { side } drawItemWinner participants { id participant { __typename ...Participant } isMain rank { value(projectId: \$projectId) } types { id } } }  fragment TournamentStage on TournamentStage { topLeagueKey id isNational tournament { id tournamentTemplate { id country { id } } } view { headerFlagId } }"
        const val OPERATION_ID: String =
            "7c51f5ebe6acadda558d69bb240bbda765e2fb8e954f58275c09e8f52973a762"
        const val OPERATION_NAME: String = "DetailNoDuelBaseQuery"
    }
}
