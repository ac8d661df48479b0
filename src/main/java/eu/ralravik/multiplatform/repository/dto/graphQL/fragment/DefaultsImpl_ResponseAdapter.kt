package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

import apollo.variables.Adapter
import apollo.variables.Adapters
import apollo.variables.CustomScalarAdapters
import eu.ralravik.multiplatform.repository.dto.graphQL.type.EventSettingsType
import eu.ralravik.multiplatform.repository.dto.graphQL.type.adapter.EventSettingsType_ResponseAdapter
import json.JsonReader
import json.JsonWriter

object DefaultsImpl_ResponseAdapter {
  object Defaults : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults> {
    /**
     * Each name's index must match its when branch in fromJson, so both change together.
     */
    val RESPONSE_NAMES = listOf("id", "sportId", "settings", "isLiveUpdateEvent",
        "eventRound")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults {
      var id: String? = null
      var sportId: Int? = null
      var settings: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults.Settings? = null
      var isLiveUpdateEvent: Boolean? = null
      var eventRound: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults.EventRound? = null
      // Keys are read in any order. Any selectName result outside 0..4 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.string.fromJson(reader, customScalarAdapters)
          1 -> sportId = Adapters.int.fromJson(reader, customScalarAdapters)
          // settings is a required nested object, and its fields are read through the Settings
          // adapter below.
          2 -> settings = Adapters.obj(Settings).fromJson(reader, customScalarAdapters)
          3 -> isLiveUpdateEvent = Adapters.boolean.fromJson(reader, customScalarAdapters)
          // nullable wraps obj so that a JSON null gives null instead of an attempt to read an
          // object.
          4 -> eventRound = Adapters.nullable(Adapters.obj(EventRound)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! calls throw if a required key was absent. eventRound stays null when it is missing
      // or null.
      return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults(
        id = id!!,
        sportId = sportId!!,
        settings = settings!!,
        isLiveUpdateEvent = isLiveUpdateEvent!!,
        eventRound = eventRound
      )
    }

    /**
     * Only name and value pairs are written. The caller owns the surrounding beginObject and
     * endObject.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults
    ) {
      writer.name("id")
      Adapters.string.toJson(writer, customScalarAdapters, value.id)
      writer.name("sportId")
      Adapters.int.toJson(writer, customScalarAdapters, value.sportId)
      writer.name("settings")
      Adapters.obj(Settings).toJson(writer, customScalarAdapters, value.settings)
      writer.name("isLiveUpdateEvent")
      Adapters.boolean.toJson(writer, customScalarAdapters, value.isLiveUpdateEvent)
      writer.name("eventRound")
      // The eventRound key is always written, and a null round becomes JSON null.
      Adapters.nullable(Adapters.obj(EventRound)).toJson(writer, customScalarAdapters,
          value.eventRound)
    }
  }

  /**
   * An empty enabled list is accepted. Only a missing enabled key fails.
   */
  object Settings : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults.Settings> {
    val RESPONSE_NAMES = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults.Settings {
      var enabled: List<EventSettingsType>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is decoded by EventSettingsType_ResponseAdapter into an
          // EventSettingsType.
          0 -> enabled = Adapters.list(EventSettingsType_ResponseAdapter).fromJson(reader,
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
      Adapters.list(EventSettingsType_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.enabled)
    }
  }

  /**
   * value is required, so a present round without it throws instead of becoming null.
   */
  object EventRound : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults.EventRound> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults.EventRound {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.string.fromJson(reader, customScalarAdapters)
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
      Adapters.string.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
