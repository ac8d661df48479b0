/*
 * Converts the Defaults fragment between Apollo JSON streams and the Defaults data class with its
 * nested Settings and EventRound. Defaults.fromJson collects fields in any order and hands
 * settings and eventRound to the nested adapters through obj() wrappers. It then builds the
 * object, throwing if a required field never appeared. Each toJson writes its fields in a fixed
 * order without emitting the enclosing braces, which the caller or obj() provides.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

import eu.ralravik.multiplatform.repository.dto.graphQL.type.EventSettingsType
import eu.ralravik.multiplatform.repository.dto.graphQL.type.adapter.EventSettingsType_ResponseAdapter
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

object DefaultsImpl_ResponseAdapter {
  object Defaults : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults> {
    /**
     * Positions in this list must match the when branches in fromJson: a selectName result of 2
     * means settings and 4 means eventRound.
     */
    val RESPONSE_NAMES = listOf("id", "sportId", "settings", "isLiveUpdateEvent",
        "eventRound")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults {
      // Each local starts as null so that an absent field can be detected after the loop.
      var id: String? = null
      var sportId: Int? = null
      var settings: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults.Settings? = null
      var isLiveUpdateEvent: Boolean? = null
      var eventRound: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults.EventRound? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sportId = IntAdapter.fromJson(reader, customScalarAdapters)
          // settings must be a JSON object; obj() consumes its braces and the Settings adapter
          // reads the fields inside.
          2 -> settings = Settings.obj().fromJson(reader, customScalarAdapters)
          3 -> isLiveUpdateEvent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null before obj() would expect an object; an absent
          // eventRound also stays null.
          4 -> eventRound = EventRound.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing id, sportId, settings or isLiveUpdateEvent makes !! throw NullPointerException;
      // only eventRound may be left null.
      return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults(
        id = id!!,
        sportId = sportId!!,
        settings = settings!!,
        isLiveUpdateEvent = isLiveUpdateEvent!!,
        eventRound = eventRound
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sportId")
      IntAdapter.toJson(writer, customScalarAdapters, value.sportId)
      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)
      writer.name("isLiveUpdateEvent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLiveUpdateEvent)
      writer.name("eventRound")
      // Writes JSON null when eventRound is null, and otherwise an object holding its value field.
      EventRound.obj().nullable().toJson(writer, customScalarAdapters,
          value.eventRound)
    }
  }

  object Settings : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults.Settings> {
    val RESPONSE_NAMES = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults.Settings {
      var enabled: List<EventSettingsType>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON array and decodes each element with EventSettingsType_ResponseAdapter; an
          // empty array gives an empty list, while an absent enabled field fails at the !! below.
          0 -> enabled = EventSettingsType_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults.Settings(
        enabled = enabled!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults.Settings
    ) {
      writer.name("enabled")
      // Writes the list as a JSON array, passing each element through the same adapter used for
      // reading.
      EventSettingsType_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.enabled)
    }
  }

  object EventRound : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults.EventRound> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults.EventRound {
      var value: String? = null
      // Only the value field is accepted; if it never appears, the !! below throws.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults.EventRound(
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults.EventRound
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
