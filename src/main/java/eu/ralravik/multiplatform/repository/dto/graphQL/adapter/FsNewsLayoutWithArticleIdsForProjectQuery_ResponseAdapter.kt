package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsLayoutWithArticleIdsForProjectQuery
import apollo.variables.Adapter2
import apollo.variables.Adapters
import apollo.variables.CustomScalarAdapters
import x5.JsonReader
import x5.JsonWriter
import zi.CollectionUtils

/**
 * Adapters between JSON and the findNewsLayoutForProject response objects, with one adapter object
 * per nested type.
 */
public object FsNewsLayoutWithArticleIdsForProjectQuery_ResponseAdapter {
  public object Data : Adapter2<FsNewsLayoutWithArticleIdsForProjectQuery.Data> {
    /**
     * selectName returns an index into this list, so the list order must match the branch numbers
     * in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = CollectionUtils.singletonList("findNewsLayoutForProject")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsLayoutWithArticleIdsForProjectQuery.Data {
      var _findNewsLayoutForProject: FsNewsLayoutWithArticleIdsForProjectQuery.FindNewsLayoutForProject?
          = null
      // Fields are read in whatever order the JSON gives. A repeated name overwrites the earlier
      // value, and any index without a branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The layout is nullable: an explicit null or an absent key both leave it null.
          0 -> _findNewsLayoutForProject = Adapters.nullable(Adapters.obj(FindNewsLayoutForProject)).fromJson(reader, customScalarAdapters)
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
      writer.name("findNewsLayoutForProject")
      Adapters.nullable(Adapters.obj(FindNewsLayoutForProject)).toJson(writer, customScalarAdapters,
          value.findNewsLayoutForProject)
    }
  }

  /**
   * Layout adapter. All four fields are required.
   */
  public object FindNewsLayoutForProject :
      Adapter2<FsNewsLayoutWithArticleIdsForProjectQuery.FindNewsLayoutForProject> {
    public val RESPONSE_NAMES: List<String> = CollectionUtils.listOf(
      "id", 
      "name", 
      "sections", 
      "type"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsLayoutWithArticleIdsForProjectQuery.FindNewsLayoutForProject {
      // Each field starts null so that a missing one can be detected after the loop.
      var _id: Int? = null
      var _name: String? = null
      var _sections: List<FsNewsLayoutWithArticleIdsForProjectQuery.Section>? = null
      var _type: FsNewsLayoutWithArticleIdsForProjectQuery.Type1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.int.fromJson(reader, customScalarAdapters)
          1 -> _name = Adapters.string.fromJson(reader, customScalarAdapters)
          // An empty sections array gives an empty list, not null.
          2 -> _sections = Adapters.list(Adapters.obj(Section)).fromJson(reader, customScalarAdapters)
          3 -> _type = Adapters.obj(Type1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field missing from the JSON throws NullPointerException here instead of producing a
      // partial layout.
      return FsNewsLayoutWithArticleIdsForProjectQuery.FindNewsLayoutForProject(
        id = _id!!,
        name = _name!!,
        sections = _sections!!,
        type = _type!!
      )
    }

    /**
     * The names written here must stay identical to RESPONSE_NAMES so that written JSON can be
     * read back by fromJson.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsLayoutWithArticleIdsForProjectQuery.FindNewsLayoutForProject
    ) {
      writer.name("id")
      Adapters.int.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      Adapters.string.toJson(writer, customScalarAdapters, value.name)

      writer.name("sections")
      Adapters.list(Adapters.obj(Section)).toJson(writer, customScalarAdapters, value.sections)

      writer.name("type")
      Adapters.obj(Type1).toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Section adapter. All four fields are required, and articles hold only ids.
   */
  public object Section : Adapter2<FsNewsLayoutWithArticleIdsForProjectQuery.Section> {
    public val RESPONSE_NAMES: List<String> = CollectionUtils.listOf(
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
          0 -> _id = Adapters.int.fromJson(reader, customScalarAdapters)
          1 -> _name = Adapters.string.fromJson(reader, customScalarAdapters)
          2 -> _articles = Adapters.list(Adapters.obj(Article)).fromJson(reader, customScalarAdapters)
          3 -> _variant = Adapters.obj(Variant).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, name, articles or variant throws NullPointerException here.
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
      Adapters.int.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      Adapters.string.toJson(writer, customScalarAdapters, value.name)

      writer.name("articles")
      Adapters.list(Adapters.obj(Article)).toJson(writer, customScalarAdapters, value.articles)

      writer.name("variant")
      Adapters.obj(Variant).toJson(writer, customScalarAdapters, value.variant)
    }
  }

  /**
   * In this response an article carries only its id.
   */
  public object Article : Adapter2<FsNewsLayoutWithArticleIdsForProjectQuery.Article> {
    public val RESPONSE_NAMES: List<String> = CollectionUtils.singletonList("id")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsLayoutWithArticleIdsForProjectQuery.Article {
      // This id is a String, unlike the Int ids of the layout, section and types.
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.string.fromJson(reader, customScalarAdapters)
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
      Adapters.string.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Variant only wraps a Type that has nothing but an id.
   */
  public object Variant : Adapter2<FsNewsLayoutWithArticleIdsForProjectQuery.Variant> {
    public val RESPONSE_NAMES: List<String> = CollectionUtils.singletonList("type")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsLayoutWithArticleIdsForProjectQuery.Variant {
      var _type: FsNewsLayoutWithArticleIdsForProjectQuery.Type? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = Adapters.obj(Type).fromJson(reader, customScalarAdapters)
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
      Adapters.obj(Type).toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Type is reached through a section's variant and has only an Int id. It is distinct from Type1,
   * which is the layout's type with an id and a name.
   */
  public object Type : Adapter2<FsNewsLayoutWithArticleIdsForProjectQuery.Type> {
    public val RESPONSE_NAMES: List<String> = CollectionUtils.singletonList("id")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsLayoutWithArticleIdsForProjectQuery.Type {
      var _id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.int.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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
      Adapters.int.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Type1 is the layout type. Both id and name are required.
   */
  public object Type1 : Adapter2<FsNewsLayoutWithArticleIdsForProjectQuery.Type1> {
    public val RESPONSE_NAMES: List<String> = CollectionUtils.listOf(
      "id", 
      "name"
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsLayoutWithArticleIdsForProjectQuery.Type1 {
      var _id: Int? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.int.fromJson(reader, customScalarAdapters)
          1 -> _name = Adapters.string.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or name throws NullPointerException here.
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
      writer.name("id")
      Adapters.int.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      Adapters.string.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
