/*
 * Converts the Article fragment between Apollo JSON streams and the Article and Article.Image data
 * classes. Article.fromJson collects fields in any order into nullable locals and sends the images
 * array through the Image adapter wrapped by obj() and list(). It then builds the object, throwing
 * if a required field never appeared. Both toJson methods write fields in a fixed order and never
 * emit the enclosing braces, which obj() or the caller provides.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object ArticleImpl_ResponseAdapter {
  object Article : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Article> {
    /**
     * The index selectName returns is a position in this list, and each when branch below depends
     * on it, so reordering names here without changing the branches would store values in the
     * wrong fields.
     */
    val RESPONSE_NAMES = listOf("id", "title", "published", "editedAt", "url", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Article {
      // Each local starts as null so that a field missing from the JSON can be detected after the
      // loop; order does not matter, e.g. title first gives index 1, then id gives 0.
      var id: String? = null
      var title: String? = null
      var published: Int? = null
      var editedAt: Int? = null
      var url: String? = null
      var images: List<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Article.Image>? = null
      while (true) {
        // Any result other than a listed index ends the loop, which is how the end of the object's
        // fields is reached; a name seen twice overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> published = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> editedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON array in which each element is an object; obj() consumes each element's
          // braces and Image.fromJson reads the fields inside.
          5 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, title, published, url or images makes !! throw NullPointerException here;
      // editedAt stays null whether it is absent or JSON null.
      return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Article(
        id = id!!,
        title = title!!,
        published = published!!,
        editedAt = editedAt,
        url = url!!,
        images = images!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Article
    ) {
      // Writes only name and value pairs, so the caller must already have begun the object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("published")
      IntAdapter.toJson(writer, customScalarAdapters, value.published)
      writer.name("editedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.editedAt)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
    }
  }

  object Image : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Article.Image> {
    val RESPONSE_NAMES = listOf("url", "variantType", "altText", "credit")

    /**
     * Uses the same scheme as Article: url and variantType are required, while altText and credit
     * stay null when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Article.Image {
      var url: String? = null
      var variantType: Int? = null
      var altText: String? = null
      var credit: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> credit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Article.Image(
        url = url!!,
        variantType = variantType!!,
        altText = altText,
        credit = credit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Article.Image
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("variantType")
      IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
      writer.name("credit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.credit)
    }
  }
}
