/*
 * Reads and writes the JSON response of DetailDuelBaseQuery. `Data` reads the single root field
 * `findEventById`, which may be null. Its adapter reads `__typename` and three nested objects.
 * Each object adapter reads its own named fields, then rewinds the reader so a fragment adapter
 * can read the same object again from its start. `toJson` mirrors this: it writes the named
 * fields, then lets the fragment adapter append its fields into the same object.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.DetailDuelBaseQuery
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.DefaultsImpl_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipantImpl_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.LeagueNameImpl_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStageImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DetailDuelBaseQuery_ResponseAdapter {
  object Data : Adapter<DetailDuelBaseQuery.Data> {
    /**
     * Field names `selectName` matches against; the returned index picks the branch in `fromJson`,
     * and any other result ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "findEventById"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailDuelBaseQuery.Data {
      var findEventById: DetailDuelBaseQuery.FindEventById? = null

      // Reads fields until `selectName` returns an index outside the list, which ends the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj(true)` reads the nested object in buffered form, which the inner adapter's
          // `rewind` relies on. `nullable()` turns a JSON null into a null `findEventById`.
          0 -> findEventById = FindEventById.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DetailDuelBaseQuery.Data(findEventById)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailDuelBaseQuery.Data) {
      writer.name("findEventById")
      FindEventById.obj(true).nullable().toJson(writer, customScalarAdapters, value.findEventById)
    }
  }

  object FindEventById : Adapter<DetailDuelBaseQuery.FindEventById> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "leagueNames",
      "eventParticipants",
      "tournamentStage"
    )

    /**
     * Requires `__typename`. The three nested fields must also be present: a missing one stays
     * null, and the `!!` in the constructor call then throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailDuelBaseQuery.FindEventById {
      var __typename: String? = null
      var leagueNames: DetailDuelBaseQuery.LeagueNames? = null
      var eventParticipants: List<DetailDuelBaseQuery.EventParticipant>? = null
      var tournamentStage: DetailDuelBaseQuery.TournamentStage? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> leagueNames = LeagueNames.obj(true).fromJson(reader, customScalarAdapters)
          // The list itself and each of its elements must be non-null, because no `nullable()`
          // wrapper is applied.
          2 -> eventParticipants = EventParticipant.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> tournamentStage = TournamentStage.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without `__typename` parsing stops here, before the fragment read.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      // Returns to the start of the same object so the Defaults fragment adapter sees every field,
      // including those already consumed above. Without the rewind it would start at the object's
      // end and find nothing.
      reader.rewind()
      val defaults = DefaultsImpl_ResponseAdapter.Defaults.fromJson(reader, customScalarAdapters)
      return DetailDuelBaseQuery.FindEventById(
        __typename = __typename,
        leagueNames = leagueNames!!,
        eventParticipants = eventParticipants!!,
        tournamentStage = tournamentStage!!,
        defaults = defaults
      )
    }

    /**
     * Writes the named fields, then the Defaults fragment's fields, into one object. No object
     * braces are written here; the `obj` wrapper that calls this adapter supplies them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailDuelBaseQuery.FindEventById) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("leagueNames")
      LeagueNames.obj(true).toJson(writer, customScalarAdapters, value.leagueNames)
      writer.name("eventParticipants")
      EventParticipant.obj(true).list().toJson(writer, customScalarAdapters, value.eventParticipants)
      writer.name("tournamentStage")
      TournamentStage.obj(true).toJson(writer, customScalarAdapters, value.tournamentStage)
      DefaultsImpl_ResponseAdapter.Defaults.toJson(writer, customScalarAdapters, value.defaults)
    }
  }

  object LeagueNames : Adapter<DetailDuelBaseQuery.LeagueNames> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Same two-pass read as FindEventById: `__typename` first, then a rewind so the LeagueName
     * fragment adapter reads the whole object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailDuelBaseQuery.LeagueNames {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) throw IllegalStateException("__typename was not found")

      reader.rewind()
      val leagueName = LeagueNameImpl_ResponseAdapter.LeagueName.fromJson(reader, customScalarAdapters)
      return DetailDuelBaseQuery.LeagueNames(
        __typename = __typename,
        leagueName = leagueName
      )
    }

    /**
     * The fragment adapter writes its own fields after `__typename` into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailDuelBaseQuery.LeagueNames) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LeagueNameImpl_ResponseAdapter.LeagueName.toJson(writer, customScalarAdapters, value.leagueName)
    }
  }

  object EventParticipant : Adapter<DetailDuelBaseQuery.EventParticipant> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Called once per list element by the `list()` wrapper. Each element is read twice: for
     * `__typename`, then whole by the EventParticipant fragment adapter after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailDuelBaseQuery.EventParticipant {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) throw IllegalStateException("__typename was not found")

      reader.rewind()
      val eventParticipant = EventParticipantImpl_ResponseAdapter.EventParticipant.fromJson(reader, customScalarAdapters)
      return DetailDuelBaseQuery.EventParticipant(
        __typename = __typename,
        eventParticipant = eventParticipant
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailDuelBaseQuery.EventParticipant) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventParticipantImpl_ResponseAdapter.EventParticipant.toJson(writer, customScalarAdapters, value.eventParticipant)
    }
  }

  object TournamentStage : Adapter<DetailDuelBaseQuery.TournamentStage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Same pattern for the stage object: a missing `__typename` throws, otherwise the
     * TournamentStage fragment adapter reads the object again from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailDuelBaseQuery.TournamentStage {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) throw IllegalStateException("__typename was not found")

      reader.rewind()
      val tournamentStage = TournamentStageImpl_ResponseAdapter.TournamentStage.fromJson(reader, customScalarAdapters)
      return DetailDuelBaseQuery.TournamentStage(
        __typename = __typename,
        tournamentStage = tournamentStage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailDuelBaseQuery.TournamentStage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TournamentStageImpl_ResponseAdapter.TournamentStage.toJson(writer, customScalarAdapters, value.tournamentStage)
    }
  }
}
