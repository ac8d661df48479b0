/*
 * Converts a variant's JSON to and from the Variant model, whose direction and type are nested
 * objects handled by their own adapters. The Variant adapter reaches Direction and Type through
 * obj() wrappers, so reading and writing recurse one level down, while name is a plain string.
 * Each fromJson gathers fields by name in any order and builds its model only after the loop ends,
 * with every field required.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object VariantImpl_ResponseAdapter {
  object Variant : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant> {
    /**
     * Indices 0, 1 and 2 here select the branches in fromJson, so "type" at index 1 goes to the
     * Type adapter; changing this order means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("direction", "type", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant {
      var _direction: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Direction? = null
      var _type: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Type? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A direction, type or name that never appears leaves its local null, and the !! in the
          // else branch then throws, so a partial Variant is never returned.
          0 -> _direction = Direction.obj().fromJson(reader, customScalarAdapters)
          1 -> _type = Type.obj().fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->           return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant(
                        direction = _direction!!,
                        type = _type!!,
                        name = _name!!
                    )
        }
      }
    }

    /**
     * Emits direction, type and name in that order as name/value pairs; the enclosing object must
     * already be open, while the nested ones are opened by obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant) {
      writer.name("direction")
      Direction.obj().toJson(writer, customScalarAdapters, value.direction)

      writer.name("type")
      Type.obj().toJson(writer, customScalarAdapters, value.type)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Direction : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Direction> {
    val RESPONSE_NAMES: List<String> = listOf("direction")

    /**
     * Direction wraps a single string under the key "direction", so the JSON nests the same name
     * twice, as in {"direction": {"direction": ...}}.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Direction {
      var _direction: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _direction = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->           return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Direction(
                        direction = _direction!!
                    )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Direction) {
      writer.name("direction")
      StringAdapter.toJson(writer, customScalarAdapters, value.direction)
    }
  }

  object Type : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Type> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Type {
      var _id: Int? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Type's id is an Int read through IntAdapter and its name a String; both are required,
          // and since matching is by name a response may list name before id.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->           return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Type(
                        id = _id!!,
                        name = _name!!
                    )
        }
      }
    }

    /**
     * Writes id before name regardless of the order in which they were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Type) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
