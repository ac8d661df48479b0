/*
 * Converts the JSON response of FsNewsEventDetailByIdQuery into its Kotlin model and back, with
 * one Adapter object per nested model type. Reading starts at Data, which hands the layout object
 * to FindNewsLayoutForEventDetail. That adapter descends into sections, articles, variants and the
 * related entity with its participant, sport, tag and tournament template, through obj(), list()
 * and nullable() wrappers. Every fromJson gathers fields into local nullables in whatever order
 * the reader presents them, then builds the model, throwing NullPointerException via !! when a
 * required field never arrived. Every toJson writes fields back in the order of its
 * RESPONSE_NAMES, and no object holds mutable state.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsEventDetailByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The adapters are nested singletons, so they can refer to each other by short name, e.g.
 * Section.obj() inside FindNewsLayoutForEventDetail.
 */
public object FsNewsEventDetailByIdQuery_ResponseAdapter {
  public object Data : Adapter<FsNewsEventDetailByIdQuery.Data> {
    /**
     * selectName returns the position of the matched name in this list, so the when branches in
     * fromJson depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("findNewsLayoutForEventDetail")

    /**
     * Reads only the fields of the top-level object; the caller opens and closes it. If the layout
     * key is absent, the result carries a null layout instead of failing, because this local
     * starts as null and is never checked with !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsEventDetailByIdQuery.Data {
      var findNewsLayoutForEventDetail:
          FsNewsEventDetailByIdQuery.FindNewsLayoutForEventDetail? = null
      // Loops until selectName returns anything other than a listed index. A repeated key simply
      // overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> findNewsLayoutForEventDetail =
              FindNewsLayoutForEventDetail.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return FsNewsEventDetailByIdQuery.Data(
        findNewsLayoutForEventDetail = findNewsLayoutForEventDetail
      )
    }

    /**
     * Writes only the name/value pair, so the enclosing object must already be open on writer. A
     * null layout is written as JSON null by the nullable() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsEventDetailByIdQuery.Data,
    ) {
      writer.name("findNewsLayoutForEventDetail")
      FindNewsLayoutForEventDetail.obj().nullable().toJson(writer,
          customScalarAdapters, value.findNewsLayoutForEventDetail)
    }
  }

  public object FindNewsLayoutForEventDetail :
      Adapter<FsNewsEventDetailByIdQuery.FindNewsLayoutForEventDetail> {
    /**
     * Positions 0 to 4 match the branches below (id=0, name=1, sections=2, relatedEntity=3,
     * type=4). Reordering this list without the branches would store values in the wrong
     * variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "sections", "relatedEntity",
        "type")

    /**
     * Fields may arrive in any order, because each name maps to its own index:
     * {"type":{...},"id":5,...} first fills type through branch 4, then id through branch 0. Only
     * relatedEntity may be missing; the other four are checked with !! at the end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsEventDetailByIdQuery.FindNewsLayoutForEventDetail {
      var id: Int? = null
      var name: String? = null
      var sections: List<FsNewsEventDetailByIdQuery.Section>? = null
      var relatedEntity: FsNewsEventDetailByIdQuery.RelatedEntity? = null
      var type: FsNewsEventDetailByIdQuery.Type3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read as a full object by Section. An empty array yields an empty
          // list, which passes the !! check.
          2 -> sections = Section.obj().list().fromJson(reader, customScalarAdapters)
          3 -> relatedEntity = RelatedEntity.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> type = Type3.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // !! throws NullPointerException when a required field never appeared. For example, a layout
      // without "sections" fails here even if every other field was read.
      return FsNewsEventDetailByIdQuery.FindNewsLayoutForEventDetail(
        id = id!!,
        name = name!!,
        sections = sections!!,
        relatedEntity = relatedEntity,
        type = type!!
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order; fromJson above accepts them in any order, so
     * the order matters only to consumers of the written JSON.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsEventDetailByIdQuery.FindNewsLayoutForEventDetail,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sections")
      Section.obj().list().toJson(writer, customScalarAdapters, value.sections)
      writer.name("relatedEntity")
      RelatedEntity.obj().nullable().toJson(writer, customScalarAdapters,
          value.relatedEntity)
      writer.name("type")
      Type3.obj().toJson(writer, customScalarAdapters, value.type)
    }
  }

  public object Section : Adapter<FsNewsEventDetailByIdQuery.Section> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "articles", "variant")

    /**
     * All four fields are required. A section missing any one of them makes the read of the whole
     * layout fail, since the exception is not caught here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsEventDetailByIdQuery.Section {
      var id: Int? = null
      var name: String? = null
      var articles: List<FsNewsEventDetailByIdQuery.Article>? = null
      var variant: FsNewsEventDetailByIdQuery.Variant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Article ids are read with StringAdapter while section ids use IntAdapter, so the two
          // id kinds are different types in the model.
          2 -> articles = Article.obj().list().fromJson(reader, customScalarAdapters)
          3 -> variant = Variant.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FsNewsEventDetailByIdQuery.Section(
        id = id!!,
        name = name!!,
        articles = articles!!,
        variant = variant!!
      )
    }

    /**
     * Writes articles as a JSON array with one object per element, in list order; an empty list
     * becomes [].
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsEventDetailByIdQuery.Section,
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

  public object Article : Adapter<FsNewsEventDetailByIdQuery.Article> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Builds an Article from its id alone.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsEventDetailByIdQuery.Article {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id throws here, which aborts the surrounding section read as well.
      return FsNewsEventDetailByIdQuery.Article(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsEventDetailByIdQuery.Article,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Variant : Adapter<FsNewsEventDetailByIdQuery.Variant> {
    public val RESPONSE_NAMES: List<String> = listOf("type")

    /**
     * Adds one more object level: a variant holds only a Type, which holds only an Int id, so the
     * JSON shape is {"type":{"id":n}}.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsEventDetailByIdQuery.Variant {
      var type: FsNewsEventDetailByIdQuery.Type? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = Type.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FsNewsEventDetailByIdQuery.Variant(
        type = type!!
      )
    }

    /**
     * Type.obj() writes the nested type as its own object under the "type" key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsEventDetailByIdQuery.Variant,
    ) {
      writer.name("type")
      Type.obj().toJson(writer, customScalarAdapters, value.type)
    }
  }

  public object Type : Adapter<FsNewsEventDetailByIdQuery.Type> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Reads the object nested inside a variant.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsEventDetailByIdQuery.Type {
      var id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! fails if the nested type object was empty, e.g. {"type":{}} inside a variant.
      return FsNewsEventDetailByIdQuery.Type(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsEventDetailByIdQuery.Type,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object RelatedEntity : Adapter<FsNewsEventDetailByIdQuery.RelatedEntity> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "participant", "sport", "tag",
        "tournamentTemplate")

    /**
     * Only type is required. participant, sport, tag and tournamentTemplate are each wrapped in
     * nullable(), so any subset of them may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsEventDetailByIdQuery.RelatedEntity {
      var type: FsNewsEventDetailByIdQuery.Type1? = null
      var participant: FsNewsEventDetailByIdQuery.Participant? = null
      var sport: FsNewsEventDetailByIdQuery.Sport1? = null
      var tag: FsNewsEventDetailByIdQuery.Tag? = null
      var tournamentTemplate: FsNewsEventDetailByIdQuery.TournamentTemplate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = Type1.obj().fromJson(reader, customScalarAdapters)
          1 -> participant = Participant.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> sport = Sport1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          // The template is optional here, but once present its own required fields are enforced
          // by TournamentTemplate.
          4 -> tournamentTemplate =
              TournamentTemplate.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Succeeds with only {"type":{"id":1,"name":"x"}}; the four optional fields then stay null.
      return FsNewsEventDetailByIdQuery.RelatedEntity(
        type = type!!,
        participant = participant,
        sport = sport,
        tag = tag,
        tournamentTemplate = tournamentTemplate
      )
    }

    /**
     * Writes all five names even when a value is null, emitting JSON null for those keys instead
     * of omitting them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsEventDetailByIdQuery.RelatedEntity,
    ) {
      writer.name("type")
      Type1.obj().toJson(writer, customScalarAdapters, value.type)
      writer.name("participant")
      Participant.obj().nullable().toJson(writer, customScalarAdapters,
          value.participant)
      writer.name("sport")
      Sport1.obj().nullable().toJson(writer, customScalarAdapters, value.sport)
      writer.name("tag")
      Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
      writer.name("tournamentTemplate")
      TournamentTemplate.obj().nullable().toJson(writer, customScalarAdapters,
          value.tournamentTemplate)
    }
  }

  public object Type1 : Adapter<FsNewsEventDetailByIdQuery.Type1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * Both id and name are required. Sport, Type2, Sport1, Sport2 and Type3 repeat this same Int
     * id and String name pattern, each tied to its own model class.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsEventDetailByIdQuery.Type1 {
      var id: Int? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FsNewsEventDetailByIdQuery.Type1(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes id before name, matching RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsEventDetailByIdQuery.Type1,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Participant : Adapter<FsNewsEventDetailByIdQuery.Participant> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "sport", "types")

    /**
     * Unlike RelatedEntity, a participant must carry its sport, and its types list must be
     * present, though it may be empty.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsEventDetailByIdQuery.Participant {
      var id: String? = null
      var name: String? = null
      var sport: FsNewsEventDetailByIdQuery.Sport? = null
      var types: List<FsNewsEventDetailByIdQuery.Type2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Participant ids are Strings, while the ids of its sport and types are Ints.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sport = Sport.obj().fromJson(reader, customScalarAdapters)
          // Each element of types is read by Type2, so every element needs both id and name.
          3 -> types = Type2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any one of the four missing fields throws here, failing the read of the related entity
      // that contains this participant.
      return FsNewsEventDetailByIdQuery.Participant(
        id = id!!,
        name = name!!,
        sport = sport!!,
        types = types!!
      )
    }

    /**
     * Writes sport as a nested object and types as an array of objects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsEventDetailByIdQuery.Participant,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sport")
      Sport.obj().toJson(writer, customScalarAdapters, value.sport)
      writer.name("types")
      Type2.obj().list().toJson(writer, customScalarAdapters, value.types)
    }
  }

  public object Sport : Adapter<FsNewsEventDetailByIdQuery.Sport> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * Reads the sport nested in a participant.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsEventDetailByIdQuery.Sport {
      var id: Int? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Sport, Sport1 and Sport2 read the same JSON shape but build distinct model classes, so
      // each parent must use its own: Participant uses Sport, RelatedEntity uses Sport1, and
      // TournamentTemplate uses Sport2.
      return FsNewsEventDetailByIdQuery.Sport(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsEventDetailByIdQuery.Sport,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Type2 : Adapter<FsNewsEventDetailByIdQuery.Type2> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * Reads one element of a participant's types array.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsEventDetailByIdQuery.Type2 {
      var id: Int? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // One element without a name fails the whole types list, and with it the participant.
      return FsNewsEventDetailByIdQuery.Type2(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsEventDetailByIdQuery.Type2,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Sport1 : Adapter<FsNewsEventDetailByIdQuery.Sport1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * Reads the sport attached directly to the related entity; that field itself is optional, but
     * once present both id and name are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsEventDetailByIdQuery.Sport1 {
      var id: Int? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! and name!! hold even though the parent field is nullable.
      return FsNewsEventDetailByIdQuery.Sport1(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsEventDetailByIdQuery.Sport1,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Tag : Adapter<FsNewsEventDetailByIdQuery.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * Unlike Type1 and the sport objects, both id and name are Strings here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsEventDetailByIdQuery.Tag {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A tag without a name throws here, even though tag itself is optional in RelatedEntity.
      return FsNewsEventDetailByIdQuery.Tag(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsEventDetailByIdQuery.Tag,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object TournamentTemplate : Adapter<FsNewsEventDetailByIdQuery.TournamentTemplate> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "sport")

    /**
     * Needs a String id, a String name and a sport object. A missing sport fails the !! check,
     * even though the template itself is optional in RelatedEntity.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsEventDetailByIdQuery.TournamentTemplate {
      var id: String? = null
      var name: String? = null
      var sport: FsNewsEventDetailByIdQuery.Sport2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Sport2 reads the nested sport as a separate object with its own required fields.
          2 -> sport = Sport2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FsNewsEventDetailByIdQuery.TournamentTemplate(
        id = id!!,
        name = name!!,
        sport = sport!!
      )
    }

    /**
     * Writes sport through Sport2.obj(), which opens and closes the nested object around its
     * fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsEventDetailByIdQuery.TournamentTemplate,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sport")
      Sport2.obj().toJson(writer, customScalarAdapters, value.sport)
    }
  }

  public object Sport2 : Adapter<FsNewsEventDetailByIdQuery.Sport2> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * Reads the sport nested in a tournament template.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsEventDetailByIdQuery.Sport2 {
      var id: Int? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields must appear, or the template read fails.
      return FsNewsEventDetailByIdQuery.Sport2(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsEventDetailByIdQuery.Sport2,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Type3 : Adapter<FsNewsEventDetailByIdQuery.Type3> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * Reads the layout's type; FindNewsLayoutForEventDetail uses it directly, without a nullable()
     * wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FsNewsEventDetailByIdQuery.Type3 {
      var id: Int? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A layout type without a name throws here and aborts the whole layout read.
      return FsNewsEventDetailByIdQuery.Type3(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes id and then name. No nullable() wrapper is needed, because both model fields are
     * non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FsNewsEventDetailByIdQuery.Type3,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
