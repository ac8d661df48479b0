/*
 * Converts the EventParticipant fragment between Apollo JSON and its Kotlin classes, with one
 * nested adapter object for each class in the tree. Each fromJson loops over the object's keys,
 * keeps each known field in a nullable local, and builds the class once the loop ends. Each toJson
 * writes the same fields back in a fixed order. Nested objects go through obj(), arrays through
 * list() and optional values through nullable(). Participant1 needs its reader to be buffered so
 * that it can read one JSON object twice.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

import eu.ralravik.multiplatform.repository.dto.graphQL.type.ParticipantTypeSide
import eu.ralravik.multiplatform.repository.dto.graphQL.type.adapter.ParticipantTypeSide_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EventParticipantImpl_ResponseAdapter {
    /**
     * Neither method opens or closes the JSON object, so the reader or writer must already be
     * inside it, as obj() arranges for the nested adapters below.
     */
    object EventParticipant : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant> {
        /**
         * selectName returns the position of the matched key, and the when branches in fromJson
         * are numbered to match, so reordering this list means renumbering those branches.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "type",
            "drawItemWinner",
            "participants"
        )

        /**
         * Keys may arrive in any order because each is matched by name; a key repeated in the
         * input overwrites the earlier value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant {
            var _id: String? = null
            var _name: String? = null
            var _type: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Type? = null
            var _drawItemWinner: Boolean? = null
            var _participants: kotlin.collections.List<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Participant>? = null
            loop@ while (true) {
              // Any result that is not one of the five indices ends the loop, and the object is
              // then treated as fully read.
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _type =
                    EventParticipantImpl_ResponseAdapter.Type.obj().fromJson(reader,
                        customScalarAdapters)
                3 -> _drawItemWinner = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Each array element is a nested object, so obj() is applied to each element while
                // list() walks the array.
                4 -> _participants = EventParticipantImpl_ResponseAdapter.Participant.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
             }
            // Every field is required: if a key never appeared, its local is still null and !!
            // throws NullPointerException instead of building a partial object.
            return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant(
              id = _id!!,
              name = _name!!,
              type = _type!!,
              drawItemWinner = _drawItemWinner!!,
              participants = _participants!!
            )
        }

        /**
         * Fields are written in the same order as RESPONSE_NAMES; the enclosing
         * beginObject/endObject is left to the caller.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("type")
            EventParticipantImpl_ResponseAdapter.Type.obj().toJson(writer, customScalarAdapters, value.type)
            writer.name("drawItemWinner")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.drawItemWinner)
            writer.name("participants")
            EventParticipantImpl_ResponseAdapter.Participant.obj().list().toJson(writer, customScalarAdapters, value.participants)
        }
    }

    /**
     * Adapter for the type sub-object, whose only field may be null.
     */
    object Type : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Type> {
        val RESPONSE_NAMES = listOf(
            "side"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Type {
            var _side: ParticipantTypeSide? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null for side into Kotlin null, and a missing side key
                // also leaves it null, so Type never fails when side is absent.
                0 -> _side =
                    ParticipantTypeSide_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Type(
              side = _side
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Type) {
            writer.name("side")
            ParticipantTypeSide_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.side)
        }
    }

    /**
     * Adapter for one element of the participants list; rank is its only optional field, and the
     * others are enforced with !! when the object is built.
     */
    object Participant : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Participant> {
        val RESPONSE_NAMES = listOf(
            "id",
            "participant",
            "isMain",
            "rank",
            "types"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Participant {
            var _id: String? = null
            var _participant: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Participant1? = null
            var _isMain: Boolean? = null
            var _rank: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Rank? = null
            var _types: kotlin.collections.List<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Type1>? = null
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the participant object so that Participant1.fromJson can call
                // reader.rewind() and read it a second time.
                1 -> _participant =
                    EventParticipantImpl_ResponseAdapter.Participant1.obj(true).fromJson(reader,
                        customScalarAdapters)
                2 -> _isMain = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // nullable() wraps obj(), so a JSON null is returned before any object is opened:
                // "rank": null gives _rank = null, while {"value":"1"} gives Rank(value = "1").
                3 -> _rank =
                    EventParticipantImpl_ResponseAdapter.Rank.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                4 -> _types = EventParticipantImpl_ResponseAdapter.Type1.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
             }
            // rank is passed without !!, so a missing or null rank gives rank = null, while a
            // missing id, participant, isMain or types throws.
            return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Participant(
              id = _id!!,
              participant = _participant!!,
              isMain = _isMain!!,
              rank = _rank,
              types = _types!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Participant) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("participant")
            EventParticipantImpl_ResponseAdapter.Participant1.obj(true).toJson(writer, customScalarAdapters, value.participant)
            writer.name("isMain")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isMain)
            writer.name("rank")
            // The name is always written, so a null rank appears as a JSON null rather than being
            // left out.
            EventParticipantImpl_ResponseAdapter.Rank.obj().nullable().toJson(writer, customScalarAdapters, value.rank)
            writer.name("types")
            EventParticipantImpl_ResponseAdapter.Type1.obj().list().toJson(writer, customScalarAdapters, value.types)
        }
    }

    /**
     * Holds __typename together with the participant fragment parsed from the same JSON object.
     */
    object Participant1 : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Participant1> {
        val RESPONSE_NAMES = listOf(
            "__typename"
        )

        /**
         * Reads in two passes: first it scans for __typename only, then it rewinds and passes the
         * whole object to the Participant fragment adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Participant1 {
            var __typename: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // A missing __typename fails here with an IllegalStateException carrying this message,
            // before the rewind is tried.
            check(__typename!=null) { "__typename was not found" }
            // The participant fragment adapter reads the same object again
            reader.rewind()
            // The fragment is built from the rewound object, not from any value read in the first
            // pass.
            val participant = ParticipantImpl_ResponseAdapter.Participant.fromJson(reader, customScalarAdapters)
            return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Participant1(
              __typename = __typename,
              participant = participant
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Participant1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
           // The fragment's fields go into the same JSON object right after __typename, so both
           // are merged into one object rather than nested.
           ParticipantImpl_ResponseAdapter.Participant.toJson(writer, customScalarAdapters, value.participant)
        }
    }

    /**
     * Adapter for the optional rank object, used only through nullable() in Participant.
     */
    object Rank : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Rank> {
        val RESPONSE_NAMES = listOf(
            "value"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Rank {
            var _value: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Once this adapter runs, the object exists, so value is required and a missing key
            // throws at !!.
            return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Rank(
              value = _value!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Rank) {
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Adapter for each entry of a participant's types list, which holds only an integer id.
     */
    object Type1 : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Type1> {
        val RESPONSE_NAMES = listOf(
            "id"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Type1 {
            var _id: Int? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // id is required: if the key is absent, !! throws NullPointerException.
            return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Type1(
              id = _id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant.Type1) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
