/*
 * Converts the Participant fragment between Apollo JSON streams and its Kotlin model, field by
 * field. The Participant adapter reads the scalar fields itself and hands the "images" array and
 * the "country" object to the nested Image and Country adapters. Each of those is wrapped by
 * obj(), which opens and closes the braces around it. None of the three adapters writes its own
 * braces in toJson, so the caller must already have begun the enclosing object. On read, required
 * fields missing from the input end in a NullPointerException from the final !! checks.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

import eu.ralravik.multiplatform.repository.dto.graphQL.type.ImageFallbackType
import eu.ralravik.multiplatform.repository.dto.graphQL.type.adapter.ImageFallbackType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ParticipantImpl_ResponseAdapter {
  object Participant : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Participant> {
    /**
     * Order matters: selectName returns the position of the matched name, and the when branches
     * below rely on index 0 being "id" through index 4 being "country".
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "threeCharName", "images", "country")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Participant {
      // Each field starts as null so that a missing field can be detected after the loop; if a
      // name appears twice, the later value replaces the earlier one.
      var id: String? = null
      var name: String? = null
      var threeCharName: String? = null
      var images: List<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Participant.Image>? = null
      var country: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Participant.Country? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> threeCharName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read as an object by Image; the list itself is not nullable, so
          // a JSON null here fails rather than giving null.
          3 -> images = ParticipantImpl_ResponseAdapter.Image.obj().list().fromJson(reader,
                customScalarAdapters)
          // nullable() lets "country": null through as a null Country, which the constructor
          // accepts.
          4 -> country = ParticipantImpl_ResponseAdapter.Country.obj().nullable().fromJson(reader,
                customScalarAdapters)
          else -> return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Participant(id!!, name!!,
                threeCharName!!, images!!, country)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Participant
    ) {
      // Fields are written in the same order as RESPONSE_NAMES.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("threeCharName")
      StringAdapter.toJson(writer, customScalarAdapters, value.threeCharName)
      writer.name("images")
      ParticipantImpl_ResponseAdapter.Image.obj().list().toJson(writer,
          customScalarAdapters, value.images)
      writer.name("country")
      ParticipantImpl_ResponseAdapter.Country.obj().nullable().toJson(writer,
          customScalarAdapters, value.country)
    }
  }

  object Image : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Participant.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
            "path",
            "variantType",
            "fallback"
    )

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Participant.Image {
            // path is the only optional field, since NullableStringAdapter accepts a JSON null for
            // it; variantType and fallback are forced non-null when the Image is built.
            var path :String? = null
            var variantType:Int? = null
            var fallback: ImageFallbackType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> fallback = ImageFallbackType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Participant.Image(path,
                                variantType!!, fallback!!)
                    }
                }
            }
        }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Participant.Image
    ) {
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("variantType")
      IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
      writer.name("fallback")
      ImageFallbackType_ResponseAdapter.toJson(writer, customScalarAdapters, value.fallback)
    }
  }

  object Country : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Participant.Country> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Participant.Country {
      // The labelled break leaves the loop, so the !! below rejects a Country object that lacks
      // "id".
      var id: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Participant.Country(
              id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Participant.Country
    ) {
      // Writes only "id"; the braces come from the obj() wrapper in the Participant adapter.
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
