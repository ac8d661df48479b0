/*
 * Converts the JSON response of FsNewsArticleHeaderByIdQuery into its Data, FindNewsArticleById
 * and Image classes and back, using Apollo's Adapter interface. Data reads the top-level object
 * and passes the nested article to FindNewsArticleById. That adapter passes each entry of the
 * images array to Image. The obj(), nullable() and list() wrappers around the inner adapters
 * handle the nested object, null values and arrays. Each fromJson collects fields by their
 * position in its RESPONSE_NAMES list and builds the result when the loop ends, and each toJson
 * writes the same fields back in that list's order.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsArticleHeaderByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FsNewsArticleHeaderByIdQuery_ResponseAdapter {
  object Data : Adapter<FsNewsArticleHeaderByIdQuery.Data> {
    /**
     * selectName looks these names up, and each name's position is the index matched by the when
     * branches in fromJson, so reordering this list without the branches would put values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "findNewsArticleById"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsArticleHeaderByIdQuery.Data {
      var findNewsArticleById: FsNewsArticleHeaderByIdQuery.FindNewsArticleById? = null
      // Loops until selectName returns an index with no branch, taking fields in whatever order
      // they arrive; an absent or null findNewsArticleById leaves the article null.
      while (true) {
       when (reader.selectName(RESPONSE_NAMES)) {
        0 -> findNewsArticleById = FindNewsArticleById.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
       }
      }
      return FsNewsArticleHeaderByIdQuery.Data(
        findNewsArticleById = findNewsArticleById
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsArticleHeaderByIdQuery.Data
    ) {
      // Writes only the name/value pair; opening and closing the surrounding JSON object is left
      // to the caller.
      writer.name("findNewsArticleById")
      FindNewsArticleById.obj().nullable().toJson(writer, customScalarAdapters, value.findNewsArticleById)
    }
  }

  object FindNewsArticleById : Adapter<FsNewsArticleHeaderByIdQuery.FindNewsArticleById> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "published",
      "editedAt",
      "images"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsArticleHeaderByIdQuery.FindNewsArticleById {
      var id: String? = null
      var title: String? = null
      var published: Int? = null
      var editedAt: Int? = null
      var images: List<FsNewsArticleHeaderByIdQuery.Image>? = null
      // For example, {"id":"a","title":"t","published":5,"images":[]} leaves editedAt null and
      // images an empty list, and still builds an article.
      while (true) {
       when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> published = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> editedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
       }
      }
      // Every field except editedAt is required; if id, title, published or images never arrived,
      // the !! throws a NullPointerException instead of returning a partial object.
      return FsNewsArticleHeaderByIdQuery.FindNewsArticleById(
        id = id!!,
        title = title!!,
        published = published!!,
        editedAt = editedAt,
        images = images!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsArticleHeaderByIdQuery.FindNewsArticleById
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("published")
      IntAdapter.toJson(writer, customScalarAdapters, value.published)
      writer.name("editedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.editedAt)
      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
    }
  }

  object Image : Adapter<FsNewsArticleHeaderByIdQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "variantType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsArticleHeaderByIdQuery.Image {
      var url: String? = null
      var variantType: Int? = null
      while (true) {
       when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
       }
      }
      // url and variantType are both required, so an image lacking either makes the whole read
      // fail at the !!.
      return FsNewsArticleHeaderByIdQuery.Image(
        url = url!!,
        variantType = variantType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsArticleHeaderByIdQuery.Image
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("variantType")
      IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
    }
  }
}
