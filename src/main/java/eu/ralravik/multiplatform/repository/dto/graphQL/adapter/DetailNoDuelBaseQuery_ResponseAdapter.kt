/*
 * Converts the JSON response of DetailNoDuelBaseQuery into its Kotlin model objects and back, with
 * one adapter object per nested selection. Reading starts at Data, goes through
 * FindEventParticipantById to Event, and Event branches out to league names, participant entries,
 * tournament stage and view, each handled by its own object. The obj(), list() and nullable()
 * wrappers supply the object brackets, the arrays and JSON null. Every fromJson asks the reader
 * which of its RESPONSE_NAMES comes next, stores that value in a local, and builds the model once
 * no listed name remains, with !! enforcing required fields. Four adapters (Event, LeagueNames,
 * EventParticipant, TournamentStage) also rewind the reader and hand the same object to a fragment
 * adapter, and every use of those four here goes through obj(true), which buffers the object so it
 * can be read twice.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.DetailNoDuelBaseQuery
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.DefaultsImpl_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipantImpl_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.LeagueNameImpl_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStageImpl_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.type.ImageFallbackType
import eu.ralravik.multiplatform.repository.dto.graphQL.type.adapter.ImageFallbackType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object DetailNoDuelBaseQuery_ResponseAdapter {
    object Data : Adapter<DetailNoDuelBaseQuery.Data> {
        /**
         * A name's position in this list is the index selectName returns, so the when branches
         * must use the same order; here "findEventParticipantById" maps to 0, and the same rule
         * holds for every RESPONSE_NAMES below.
         */
        val RESPONSE_NAMES: List<String> = listOf("findEventParticipantById")

        /**
         * If findEventParticipantById is absent or JSON null, the result holds null rather than
         * failing, because this is the only field wrapped with nullable().
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailNoDuelBaseQuery.Data {
            var findEventParticipantById: DetailNoDuelBaseQuery.FindEventParticipantById? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> findEventParticipantById = FindEventParticipantById.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return DetailNoDuelBaseQuery.Data(
                        findEventParticipantById = findEventParticipantById
                    )
                }
            }
        }

        /**
         * Writes only the field and not the surrounding braces, so an object must already be open
         * on the writer when this is called.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailNoDuelBaseQuery.Data) {
            writer.name("findEventParticipantById")
            FindEventParticipantById.obj().nullable().toJson(writer, customScalarAdapters, value.findEventParticipantById)
        }
    }

    /**
     * Sits between Data and Event and only carries the single event field.
     */
    object FindEventParticipantById : Adapter<DetailNoDuelBaseQuery.FindEventParticipantById> {
        val RESPONSE_NAMES: List<String> = listOf("event")

        /**
         * Unlike in Data, a missing event ends in a NullPointerException from event!! because the
         * field is required, and no nullable() wrapper is present to accept a JSON null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailNoDuelBaseQuery.FindEventParticipantById {
            var event: DetailNoDuelBaseQuery.Event? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the event object so that Event.fromJson can rewind over it
                    // for its fragment pass.
                    0 -> event = Event.obj(true).fromJson(reader, customScalarAdapters)
                    else -> return DetailNoDuelBaseQuery.FindEventParticipantById(
                        event = event!!
                    )
                }
            }
        }

        /**
         * Writes through obj(true) as well, matching the adapter used when reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailNoDuelBaseQuery.FindEventParticipantById) {
            writer.name("event")
            Event.obj(true).toJson(writer, customScalarAdapters, value.event)
        }
    }

    /**
     * Reads an event's own fields plus the Defaults fragment, which is parsed in a second pass
     * over the same JSON object.
     */
    object Event : Adapter<DetailNoDuelBaseQuery.Event> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "leagueNames", "eventParticipants", "tournamentStage", "view")

        /**
         * The loop breaks instead of returning, because the model can only be built after the
         * fragment pass. Key order does not matter: if tournamentStage comes first, selectName
         * returns 3 and only that local is set until the other names arrive.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailNoDuelBaseQuery.Event {
            var __typename: String? = null
            var leagueNames: DetailNoDuelBaseQuery.LeagueNames? = null
            var eventParticipants: List<DetailNoDuelBaseQuery.EventParticipant>? = null
            var tournamentStage: DetailNoDuelBaseQuery.TournamentStage? = null
            var view: DetailNoDuelBaseQuery.View? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> leagueNames = LeagueNames.obj(true).fromJson(reader, customScalarAdapters)
                    // An array of participant entries, each one buffered because
                    // EventParticipant.fromJson rewinds too; an empty array gives an empty list,
                    // not null.
                    2 -> eventParticipants = EventParticipant.obj(true).list().fromJson(reader, customScalarAdapters)
                    3 -> tournamentStage = TournamentStage.obj(true).fromJson(reader, customScalarAdapters)
                    // view uses plain obj(), since View has no fragment and never rewinds.
                    4 -> view = View.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This check runs before the rewind, so a response without __typename fails with
            // IllegalStateException and the fragment adapter never runs.
            check(__typename != null) {
                "__typename was not found"
            }
            // Read the same object again for the fragment fields.
            reader.rewind()
            // The fragment adapter sees the whole object again, including fields already consumed
            // above, and its result is stored as defaults.
            val defaults = DefaultsImpl_ResponseAdapter.Defaults.fromJson(reader, customScalarAdapters)
            // Each !! throws a NullPointerException if its field never appeared; __typename needs
            // none because the check above has already smart-cast it to non-null.
            return DetailNoDuelBaseQuery.Event(
                __typename = __typename,
                leagueNames = leagueNames!!,
                eventParticipants = eventParticipants!!,
                tournamentStage = tournamentStage!!,
                view = view!!,
                defaults = defaults
            )
        }

        /**
         * Writes the event's own fields in RESPONSE_NAMES order and then the fragment's, all into
         * the one object opened by the caller's obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailNoDuelBaseQuery.Event) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("leagueNames")
            LeagueNames.obj(true).toJson(writer, customScalarAdapters, value.leagueNames)
            writer.name("eventParticipants")
            EventParticipant.obj(true).list().toJson(writer, customScalarAdapters, value.eventParticipants)
            writer.name("tournamentStage")
            TournamentStage.obj(true).toJson(writer, customScalarAdapters, value.tournamentStage)
            writer.name("view")
            View.obj().toJson(writer, customScalarAdapters, value.view)
            // No name is written here. The fragment adapter emits its own field names, so they
            // land as siblings of view in the same JSON object rather than in a nested one.
            DefaultsImpl_ResponseAdapter.Defaults.toJson(writer, customScalarAdapters, value.defaults)
        }
    }

    /**
     * Reads only __typename directly; everything else comes from the LeagueName fragment read
     * after the rewind, so a missing __typename fails the check before the fragment is tried.
     */
    object LeagueNames : Adapter<DetailNoDuelBaseQuery.LeagueNames> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailNoDuelBaseQuery.LeagueNames {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            check(__typename != null) {
                "__typename was not found"
            }
            reader.rewind()
            val leagueName = LeagueNameImpl_ResponseAdapter.LeagueName.fromJson(reader, customScalarAdapters)
            return DetailNoDuelBaseQuery.LeagueNames(
                __typename = __typename,
                leagueName = leagueName
            )
        }

        /**
         * Writes __typename, then lets the LeagueName fragment add its own fields to the same
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailNoDuelBaseQuery.LeagueNames) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LeagueNameImpl_ResponseAdapter.LeagueName.toJson(writer, customScalarAdapters, value.leagueName)
        }
    }

    /**
     * Reads one participant entry: its own lists, plus the EventParticipant fragment from a second
     * pass. participants and eventIncidents are required and end in !!, while stats alone may be
     * absent or null.
     */
    object EventParticipant : Adapter<DetailNoDuelBaseQuery.EventParticipant> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "participants", "eventIncidents", "stats")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailNoDuelBaseQuery.EventParticipant {
            var __typename: String? = null
            var participants: List<DetailNoDuelBaseQuery.Participant>? = null
            var eventIncidents: List<DetailNoDuelBaseQuery.EventIncident>? = null
            var stats: List<DetailNoDuelBaseQuery.Stat>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> participants = Participant.obj().list().fromJson(reader, customScalarAdapters)
                    2 -> eventIncidents = EventIncident.obj().list().fromJson(reader, customScalarAdapters)
                    // Because nullable() sits outside list(), a JSON null for stats becomes a null
                    // list, but a null element inside the array is not accepted.
                    3 -> stats = Stat.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            check(__typename != null) {
                "__typename was not found"
            }
            reader.rewind()
            // The fragment result is kept in its own field, beside the directly read fields, and
            // is not merged into them.
            val eventParticipant = EventParticipantImpl_ResponseAdapter.EventParticipant.fromJson(reader, customScalarAdapters)
            return DetailNoDuelBaseQuery.EventParticipant(
                __typename = __typename,
                participants = participants!!,
                eventIncidents = eventIncidents!!,
                stats = stats,
                eventParticipant = eventParticipant
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailNoDuelBaseQuery.EventParticipant) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("participants")
            Participant.obj().list().toJson(writer, customScalarAdapters, value.participants)
            writer.name("eventIncidents")
            EventIncident.obj().list().toJson(writer, customScalarAdapters, value.eventIncidents)
            writer.name("stats")
            Stat.obj().list().nullable().toJson(writer, customScalarAdapters, value.stats)
            // Appends the fragment's fields to the same object after stats, mirroring the second
            // pass made in fromJson.
            EventParticipantImpl_ResponseAdapter.EventParticipant.toJson(writer, customScalarAdapters, value.eventParticipant)
        }
    }

    /**
     * Wraps one nested participant object with no __typename or fragment, so it reads in a single
     * pass and returns as soon as selectName reports no further listed name.
     */
    object Participant : Adapter<DetailNoDuelBaseQuery.Participant> {
        val RESPONSE_NAMES: List<String> = listOf("participant")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailNoDuelBaseQuery.Participant {
            var participant: DetailNoDuelBaseQuery.Participant1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> participant = Participant1.obj().fromJson(reader, customScalarAdapters)
                    else -> return DetailNoDuelBaseQuery.Participant(
                        participant = participant!!
                    )
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailNoDuelBaseQuery.Participant) {
            writer.name("participant")
            Participant1.obj().toJson(writer, customScalarAdapters, value.participant)
        }
    }

    /**
     * Reads only displayName. A missing displayName throws from !!, and unlike
     * NullableStringAdapter, StringAdapter does not yield null for it.
     */
    object Participant1 : Adapter<DetailNoDuelBaseQuery.Participant1> {
        val RESPONSE_NAMES: List<String> = listOf("displayName")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailNoDuelBaseQuery.Participant1 {
            var displayName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return DetailNoDuelBaseQuery.Participant1(
                        displayName = displayName!!
                    )
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailNoDuelBaseQuery.Participant1) {
            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        }
    }

    /**
     * Groups incidents under one eventStageId. Both fields are required, so an entry lacking
     * either one throws a NullPointerException when the else branch builds the model.
     */
    object EventIncident : Adapter<DetailNoDuelBaseQuery.EventIncident> {
        val RESPONSE_NAMES: List<String> = listOf("eventStageId", "eventIncidents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailNoDuelBaseQuery.EventIncident {
            var eventStageId: Int? = null
            var eventIncidents: List<DetailNoDuelBaseQuery.EventIncident1>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> eventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Each array element is read by EventIncident1 through obj(), so an array of
                    // two objects gives two EventIncident1 values in array order.
                    1 -> eventIncidents = EventIncident1.obj().list().fromJson(reader, customScalarAdapters)
                    else -> return DetailNoDuelBaseQuery.EventIncident(
                        eventStageId = eventStageId!!,
                        eventIncidents = eventIncidents!!
                    )
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailNoDuelBaseQuery.EventIncident) {
            writer.name("eventStageId")
            IntAdapter.toJson(writer, customScalarAdapters, value.eventStageId)
            writer.name("eventIncidents")
            EventIncident1.obj().list().toJson(writer, customScalarAdapters, value.eventIncidents)
        }
    }

    /**
     * Holds an incident type id and its subtype ids. eventIncidentSubtypeIds must be present but
     * may be an empty array, which gives an empty list.
     */
    object EventIncident1 : Adapter<DetailNoDuelBaseQuery.EventIncident1> {
        val RESPONSE_NAMES: List<String> = listOf("eventIncidentTypeId", "eventIncidentSubtypeIds")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailNoDuelBaseQuery.EventIncident1 {
            var eventIncidentTypeId: Int? = null
            var eventIncidentSubtypeIds: List<Int>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> eventIncidentTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                    // IntAdapter.list() reads an array of plain numbers, so [3, 7] becomes
                    // listOf(3, 7); the elements are not nullable.
                    1 -> eventIncidentSubtypeIds = IntAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> return DetailNoDuelBaseQuery.EventIncident1(
                        eventIncidentTypeId = eventIncidentTypeId!!,
                        eventIncidentSubtypeIds = eventIncidentSubtypeIds!!
                    )
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailNoDuelBaseQuery.EventIncident1) {
            writer.name("eventIncidentTypeId")
            IntAdapter.toJson(writer, customScalarAdapters, value.eventIncidentTypeId)
            writer.name("eventIncidentSubtypeIds")
            IntAdapter.list().toJson(writer, customScalarAdapters, value.eventIncidentSubtypeIds)
        }
    }

    /**
     * Pairs an eventStageId with its list of values, in the same shape as EventIncident; both
     * fields are required.
     */
    object Stat : Adapter<DetailNoDuelBaseQuery.Stat> {
        val RESPONSE_NAMES: List<String> = listOf("eventStageId", "values")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailNoDuelBaseQuery.Stat {
            var eventStageId: Int? = null
            var values: List<DetailNoDuelBaseQuery.Value>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> eventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> values = Value.obj().list().fromJson(reader, customScalarAdapters)
                    else -> return DetailNoDuelBaseQuery.Stat(
                        eventStageId = eventStageId!!,
                        values = values!!
                    )
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailNoDuelBaseQuery.Stat) {
            writer.name("eventStageId")
            IntAdapter.toJson(writer, customScalarAdapters, value.eventStageId)
            writer.name("values")
            Value.obj().list().toJson(writer, customScalarAdapters, value.values)
        }
    }

    /**
     * type is required, but value is read through NullableStringAdapter. So an object whose value
     * is JSON null builds a Value with type set and value null, and an absent value gives the same
     * result.
     */
    object Value : Adapter<DetailNoDuelBaseQuery.Value> {
        val RESPONSE_NAMES: List<String> = listOf("type", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailNoDuelBaseQuery.Value {
            var type: String? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return DetailNoDuelBaseQuery.Value(
                        type = type!!,
                        value = value
                    )
                }
            }
        }

        /**
         * value is written even when it is null, as an explicit JSON null, so an absent field
         * comes back out as a null field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailNoDuelBaseQuery.Value) {
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Reads tournament directly and the TournamentStage fragment from a rewind of the same object;
     * as in Event, __typename is checked before that rewind.
     */
    object TournamentStage : Adapter<DetailNoDuelBaseQuery.TournamentStage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "tournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailNoDuelBaseQuery.TournamentStage {
            var __typename: String? = null
            var tournament: DetailNoDuelBaseQuery.Tournament? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> tournament = Tournament.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            check(__typename != null) {
                "__typename was not found"
            }
            reader.rewind()
            val tournamentStage = TournamentStageImpl_ResponseAdapter.TournamentStage.fromJson(reader, customScalarAdapters)
            return DetailNoDuelBaseQuery.TournamentStage(
                __typename = __typename,
                tournament = tournament!!,
                tournamentStage = tournamentStage
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailNoDuelBaseQuery.TournamentStage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("tournament")
            Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
            TournamentStageImpl_ResponseAdapter.TournamentStage.toJson(writer, customScalarAdapters, value.tournamentStage)
        }
    }

    /**
     * Here a tournament carries only its images list, which is required but may be empty.
     */
    object Tournament : Adapter<DetailNoDuelBaseQuery.Tournament> {
        val RESPONSE_NAMES: List<String> = listOf("images")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailNoDuelBaseQuery.Tournament {
            var images: List<DetailNoDuelBaseQuery.Image>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
                    else -> return DetailNoDuelBaseQuery.Tournament(
                        images = images!!
                    )
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailNoDuelBaseQuery.Tournament) {
            writer.name("images")
            Image.obj().list().toJson(writer, customScalarAdapters, value.images)
        }
    }

    /**
     * path is the only optional field; variantType and fallback must be present, or the !! in the
     * else branch throws.
     */
    object Image : Adapter<DetailNoDuelBaseQuery.Image> {
        val RESPONSE_NAMES: List<String> = listOf("path", "variantType", "fallback")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailNoDuelBaseQuery.Image {
            var path: String? = null
            var variantType: Int? = null
            var fallback: ImageFallbackType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                    // fallback is parsed by ImageFallbackType_ResponseAdapter rather than a string
                    // adapter, so the model holds an ImageFallbackType value.
                    2 -> fallback = ImageFallbackType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> return DetailNoDuelBaseQuery.Image(
                        path = path,
                        variantType = variantType!!,
                        fallback = fallback!!
                    )
                }
            }
        }

        /**
         * path goes through NullableStringAdapter on write too, so a null path is written as JSON
         * null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailNoDuelBaseQuery.Image) {
            writer.name("path")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
            writer.name("variantType")
            IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
            writer.name("fallback")
            ImageFallbackType_ResponseAdapter.toJson(writer, customScalarAdapters, value.fallback)
        }
    }

    /**
     * Reads the required eventViewType string; it is reached through plain obj() because it never
     * rewinds.
     */
    object View : Adapter<DetailNoDuelBaseQuery.View> {
        val RESPONSE_NAMES: List<String> = listOf("eventViewType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailNoDuelBaseQuery.View {
            var eventViewType: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> eventViewType = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return DetailNoDuelBaseQuery.View(
                        eventViewType = eventViewType!!
                    )
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailNoDuelBaseQuery.View) {
            writer.name("eventViewType")
            StringAdapter.toJson(writer, customScalarAdapters, value.eventViewType)
        }
    }
}
