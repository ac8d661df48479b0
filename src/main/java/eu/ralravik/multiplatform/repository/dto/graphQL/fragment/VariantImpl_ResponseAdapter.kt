package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

import apollo.variables.a_2
import apollo.variables.b_2
import apollo.variables.n_2
import x5.e_2
import x5.f_2

object VariantImpl_ResponseAdapter {
  object Variant : a_2<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant> {
    /**
     * fromJson reads index 0 as direction, 1 as type and 2 as name. Keep this list and the when
     * cases in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("direction", "type", "name")

    override fun fromJson(reader: e_2, customScalarAdapters: n_2): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant {
      var _direction: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Direction? = null
      var _type: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Type? = null
      var _name: String? = null
      while(true) {
        // Any other result ends the loop and builds the Variant. A field that was never seen
        // leaves its variable null, and its !! throws. A repeated field keeps its last value.
        when (reader.O1(RESPONSE_NAMES)) {
          0 -> _direction = b_2.d(Direction, false, 1, null).fromJson(reader, customScalarAdapters)
          1 -> _type = b_2.d(Type, false, 1, null).fromJson(reader, customScalarAdapters)
          2 -> _name = b_2.a.fromJson(reader, customScalarAdapters)
          else ->           return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant(
                        direction = _direction!!,
                        type = _type!!,
                        name = _name!!
                    )
        }
      }
    }

    /**
     * Field order matches RESPONSE_NAMES, and each name is written just before its value.
     */
    override fun toJson(writer: f_2, customScalarAdapters: n_2, value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant) {
      writer.F0("direction")
      b_2.d(Direction, false, 1, null).toJson(writer, customScalarAdapters, value.direction)

      writer.F0("type")
      b_2.d(Type, false, 1, null).toJson(writer, customScalarAdapters, value.type)

      writer.F0("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * The nested JSON object holds a single field also named direction.
   */
  object Direction : a_2<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Direction> {
    val RESPONSE_NAMES: List<String> = listOf("direction")

    override fun fromJson(reader: e_2, customScalarAdapters: n_2): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Direction {
      var _direction: String? = null
      while(true) {
        when (reader.O1(RESPONSE_NAMES)) {
          0 -> _direction = b_2.a.fromJson(reader, customScalarAdapters)
          else ->           return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Direction(
                        direction = _direction!!
                    )
        }
      }
    }

    override fun toJson(writer: f_2, customScalarAdapters: n_2, value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Direction) {
      writer.F0("direction")
      b_2.a.toJson(writer, customScalarAdapters, value.direction)
    }
  }

  object Type : a_2<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Type> {
    /**
     * Index 0 is id, held as Int, and index 1 is name, held as String. Both are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: e_2, customScalarAdapters: n_2): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Type {
      var _id: Int? = null
      var _name: String? = null
      while(true) {
        when (reader.O1(RESPONSE_NAMES)) {
          0 -> _id = b_2.b.fromJson(reader, customScalarAdapters)
          1 -> _name = b_2.a.fromJson(reader, customScalarAdapters)
          else ->           return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Type(
                        id = _id!!,
                        name = _name!!
                    )
        }
      }
    }

    override fun toJson(writer: f_2, customScalarAdapters: n_2, value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Variant.Type) {
      writer.F0("id")
      b_2.b.toJson(writer, customScalarAdapters, value.id)

      writer.F0("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
