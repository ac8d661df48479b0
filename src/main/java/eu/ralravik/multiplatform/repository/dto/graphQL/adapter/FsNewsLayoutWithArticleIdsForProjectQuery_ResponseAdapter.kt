/*
 * Converts the JSON response of the news-layout query into nested result objects and back, with
 * one adapter object per level: Data holds an optional layout, the layout holds sections plus a
 * layout type, each section holds article ids and a variant, and the variant holds a type. Each
 * fromJson collects fields by their position in its RESPONSE_NAMES list and then builds the
 * result. Nested objects go to the sibling adapters through obj(), and arrays go through list().
 * Each toJson writes the same names in the same order. The adapters share no mutable state, since
 * each call keeps its values in locals.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsLayoutWithArticleIdsForProjectQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FsNewsLayoutWithArticleIdsForProjectQuery_ResponseAdapter {
  public object Data : Adapter<FsNewsLayoutWithArticleIdsForProjectQuery.Data> {
    /**
     * Order matters here: selectName returns the position of the matched name in this list, and
     * the when branches below are keyed to those positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("findNewsLayoutForProject")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsLayoutWithArticleIdsForProjectQuery.Data {
      var _findNewsLayoutForProject: FsNewsLayoutWithArticleIdsForProjectQuery.FindNewsLayoutForProject?
          = null
      // Reads fields until selectName yields something other than a known index, so the JSON keys
      // may come in any order, and a key seen twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only this field goes through nullable(), so a JSON null or an absent key leaves the
          // layout null instead of failing.
          0 -> _findNewsLayoutForProject = FindNewsLayoutForProject.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FsNewsLayoutWithArticleIdsForProjectQuery.Data(
        findNewsLayoutForProject = _findNewsLayoutForProject
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsLayoutWithArticleIdsForProjectQuery.Data
    ) {
      // Writes only the name/value pair; opening and closing the surrounding object is left to
      // whatever wraps this adapter, such as obj().
      writer.name("findNewsLayoutForProject")
      FindNewsLayoutForProject.obj().nullable().toJson(writer, customScalarAdapters,
          value.findNewsLayoutForProject)
    }
  }

  public object FindNewsLayoutForProject :
      Adapter<FsNewsLayoutWithArticleIdsForProjectQuery.FindNewsLayoutForProject> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id", 
      "name", 
      "sections", 
      "type"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsLayoutWithArticleIdsForProjectQuery.FindNewsLayoutForProject {
      // Every field starts null so the build step below can tell which keys were never read.
      var _id: Int? = null
      var _name: String? = null
      var _sections: List<FsNewsLayoutWithArticleIdsForProjectQuery.Section>? = null
      var _type: FsNewsLayoutWithArticleIdsForProjectQuery.Type1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads the JSON array element by element, and obj() has each element read as a
          // nested object by the Section adapter.
          2 -> _sections = Section.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _type = Type1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field here is required: if a key was missing from the response, its `!!` throws
      // NullPointerException, so a layout without "type" fails even when id, name and sections
      // were read.
      return FsNewsLayoutWithArticleIdsForProjectQuery.FindNewsLayoutForProject(
        id = _id!!,
        name = _name!!,
        sections = _sections!!,
        type = _type!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsLayoutWithArticleIdsForProjectQuery.FindNewsLayoutForProject
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("sections")
      Section.obj().list().toJson(writer, customScalarAdapters, value.sections)

      writer.name("type")
      // The layout type goes through Type1, which carries id and name, unlike the section
      // variant's Type, which carries only id.
      Type1.obj().toJson(writer, customScalarAdapters, value.type)
    }
  }

  public object Section : Adapter<FsNewsLayoutWithArticleIdsForProjectQuery.Section> {
    /**
     * Uses the same names and index order as FindNewsLayoutForProject, but "articles" at index 2
     * is read as a list of Article objects and "variant" at index 3 through Variant.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id", 
      "name", 
      "articles", 
      "variant"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsLayoutWithArticleIdsForProjectQuery.Section {
      var _id: Int? = null
      var _name: String? = null
      var _articles: List<FsNewsLayoutWithArticleIdsForProjectQuery.Article>? = null
      var _variant: FsNewsLayoutWithArticleIdsForProjectQuery.Variant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _articles = Article.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _variant = Variant.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with the layout, a missing id, name, articles or variant throws at `!!`, while an empty
      // "articles" array is accepted and yields an empty list.
      return FsNewsLayoutWithArticleIdsForProjectQuery.Section(
        id = _id!!,
        name = _name!!,
        articles = _articles!!,
        variant = _variant!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsLayoutWithArticleIdsForProjectQuery.Section
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("articles")
      Article.obj().list().toJson(writer, customScalarAdapters, value.articles)

      writer.name("variant")
      Variant.obj().toJson(writer, customScalarAdapters, value.variant)
    }
  }

  public object Article : Adapter<FsNewsLayoutWithArticleIdsForProjectQuery.Article> {
    /**
     * Articles are reduced to their id, which is read as a String even though layout and section
     * ids are Int.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsLayoutWithArticleIdsForProjectQuery.Article {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FsNewsLayoutWithArticleIdsForProjectQuery.Article(
        id = _id!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsLayoutWithArticleIdsForProjectQuery.Article
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Variant : Adapter<FsNewsLayoutWithArticleIdsForProjectQuery.Variant> {
    public val RESPONSE_NAMES: List<String> = listOf("type")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsLayoutWithArticleIdsForProjectQuery.Variant {
      var _type: FsNewsLayoutWithArticleIdsForProjectQuery.Type? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Variant nests one level further: its "type" object is parsed by Type into just an
          // integer id.
          0 -> _type = Type.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FsNewsLayoutWithArticleIdsForProjectQuery.Variant(
        type = _type!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsLayoutWithArticleIdsForProjectQuery.Variant
    ) {
      writer.name("type")
      Type.obj().toJson(writer, customScalarAdapters, value.type)
    }
  }

  public object Type : Adapter<FsNewsLayoutWithArticleIdsForProjectQuery.Type> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsLayoutWithArticleIdsForProjectQuery.Type {
      var _id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with NullPointerException if the type object had no id.
      return FsNewsLayoutWithArticleIdsForProjectQuery.Type(
        id = _id!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsLayoutWithArticleIdsForProjectQuery.Type
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Type1 : Adapter<FsNewsLayoutWithArticleIdsForProjectQuery.Type1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id", 
      "name"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsLayoutWithArticleIdsForProjectQuery.Type1 {
      var _id: Int? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For input {"name":"Grid","id":3}, selectName returns 1 and then 0, so both fields are
          // set despite the order, giving Type1(id = 3, name = "Grid").
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FsNewsLayoutWithArticleIdsForProjectQuery.Type1(
        id = _id!!,
        name = _name!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsLayoutWithArticleIdsForProjectQuery.Type1
    ) {
      // Names are written in list order, id and then name, regardless of the order they were read
      // in.
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
