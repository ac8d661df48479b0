/*
 * Converts the JSON response of FsNewsLayoutWithArticleIdsForEntityQuery to and from its Kotlin
 * model classes, with one adapter object per nested model type. Reading starts at Data, which
 * passes the findNewsLayoutForEntity object to FindNewsLayoutForEntity. Each adapter then hands
 * its nested objects down through obj() and, where needed, list() and nullable() wrappers: layout
 * to Section, Article, Variant and Type; layout to RelatedEntity and its references; and layout to
 * Type3. Each fromJson collects fields into local nullable variables in whatever order the reader
 * yields them, then builds the model, asserting with !! every field the model requires. Each
 * toJson writes its field names in the fixed order of its RESPONSE_NAMES; the objects keep no
 * mutable state.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsLayoutWithArticleIdsForEntityQuery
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
 * Groups all adapters for this query. The nullability of each field is fixed by the wrapper chosen
 * at the call site, so making a model field optional means adding .nullable() to the matching
 * calls in both fromJson and toJson.
 */
object FsNewsLayoutWithArticleIdsForEntityQuery_ResponseAdapter {

    /**
     * Root adapter for the response data. Its only field may be null, so a response whose
     * findNewsLayoutForEntity is null or absent still yields a Data with a null layout instead of
     * throwing.
     */
    object Data : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Data> {

        /**
         * Reads field by field: selectName returns the position of the next known name in
         * RESPONSE_NAMES, and any other result breaks the loop. The branch numbers must therefore
         * stay in step with the list order.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Data {
            // Starts as null and stays null if the key never appears, which the constructor below
            // accepts.
            var _findNewsLayoutForEntity: FsNewsLayoutWithArticleIdsForEntityQuery.FindNewsLayoutForEntity? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() handles the braces of the nested object and nullable() accepts a JSON
                    // null, so both an explicit null and a missing key leave the variable null.
                    0 -> _findNewsLayoutForEntity = FindNewsLayoutForEntity.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FsNewsLayoutWithArticleIdsForEntityQuery.Data(_findNewsLayoutForEntity)
        }

        /**
         * A name's position in this list is the index that selectName returns and the when
         * branches match. Reordering names without renumbering the branches would store values
         * into the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("findNewsLayoutForEntity")

        /**
         * Writes only the field name and its value without opening an object itself; inside this
         * file every nested adapter is reached through obj(), which supplies the braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data) {
            writer.name("findNewsLayoutForEntity")
            FindNewsLayoutForEntity.obj().nullable().toJson(writer, customScalarAdapters, value.findNewsLayoutForEntity)
        }
    }

    /**
     * Reads the layout itself: an Int id, a name, its list of sections, an optional related entity
     * and its type.
     */
    object FindNewsLayoutForEntity : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.FindNewsLayoutForEntity> {

        /**
         * Keys may arrive in any order because each one is dispatched by its index. If a key
         * repeats, the later value overwrites the earlier one.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.FindNewsLayoutForEntity {
            var _id: Int? = null
            var _name: String? = null
            var _sections: List<FsNewsLayoutWithArticleIdsForEntityQuery.Section>? = null
            var _relatedEntity: FsNewsLayoutWithArticleIdsForEntityQuery.RelatedEntity? = null
            var _type: FsNewsLayoutWithArticleIdsForEntityQuery.Type3? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and applies Section through obj() to each element.
                    // The elements have no nullable(), so the array may be empty, but every
                    // element must be an object.
                    2 -> _sections = Section.obj().list().fromJson(reader, customScalarAdapters)
                    // relatedEntity is the only one of these five fields wrapped in nullable(),
                    // which matches the single constructor argument below that is passed without
                    // !!.
                    3 -> _relatedEntity = RelatedEntity.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _type = Type3.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field except relatedEntity is asserted with !!, so a missing id, name,
            // sections or type throws NullPointerException and fails the whole parse. For example,
            // {"id":7,"name":"a","sections":[]} with no type fails at type = _type!!, while the
            // same object with a type and no relatedEntity succeeds with relatedEntity = null.
            return FsNewsLayoutWithArticleIdsForEntityQuery.FindNewsLayoutForEntity(
                id = _id!!,
                name = _name!!,
                sections = _sections!!,
                relatedEntity = _relatedEntity,
                type = _type!!
            )
        }

        /**
         * Must list exactly the names handled by the when above, in branch order.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "sections", "relatedEntity", "type")

        /**
         * Writes all five fields in list order and emits an explicit null for relatedEntity when
         * it is absent, so the key is never omitted.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.FindNewsLayoutForEntity) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("sections")
            // Writes a JSON array with one object per section, or an empty array when sections is
            // empty.
            Section.obj().list().toJson(writer, customScalarAdapters, value.sections)

            writer.name("relatedEntity")
            RelatedEntity.obj().nullable().toJson(writer, customScalarAdapters, value.relatedEntity)

            writer.name("type")
            Type3.obj().toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * Reads one section of the layout: its id, its name, the articles it holds and its display
     * variant, all four required.
     */
    object Section : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Section> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Section {
            var _id: Int? = null
            var _name: String? = null
            var _articles: List<FsNewsLayoutWithArticleIdsForEntityQuery.Article>? = null
            var _variant: FsNewsLayoutWithArticleIdsForEntityQuery.Variant? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each article element keeps only its id, so a section ends up holding its
                    // article ids wrapped in Article objects.
                    2 -> _articles = Article.obj().list().fromJson(reader, customScalarAdapters)
                    // variant is a required nested object whose only field is another required
                    // nested object, Type.
                    3 -> _variant = Variant.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty articles array is accepted and gives an empty list; only a missing articles
            // key leaves _articles null and throws here.
            return FsNewsLayoutWithArticleIdsForEntityQuery.Section(
                id = _id!!,
                name = _name!!,
                articles = _articles!!,
                variant = _variant!!
            )
        }

        /**
         * The same positional contract as the other RESPONSE_NAMES lists: index 2 must stay
         * articles for branch 2 to read the array.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "articles", "variant")

        /**
         * Writes the same four keys in list order, nesting articles as an array of objects and
         * variant as a single object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Section) {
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

    /**
     * Reads one article reference. Its id is a String, unlike the Int ids of Section and the
     * layout, so the two kinds of id cannot be compared directly.
     */
    object Article : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Article> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Article {
            var _id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // _id!! throws if the article object lacks an id, which fails the enclosing list and
            // therefore the whole response.
            return FsNewsLayoutWithArticleIdsForEntityQuery.Article(
                id = _id!!
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("id")

        /**
         * Writes a one-key object body such as "id":"x", with the braces supplied by obj() at the
         * call site.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Article) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Wraps a single required Type object and carries no data of its own besides it.
     */
    object Variant : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Variant> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Variant {
            var _type: FsNewsLayoutWithArticleIdsForEntityQuery.Type? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Type has no nullable(), so a null type inside a variant fails while reading,
                    // while a missing type is caught by the !! below.
                    0 -> _type = Type.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FsNewsLayoutWithArticleIdsForEntityQuery.Variant(
                type = _type!!
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("type")

        /**
         * Writes the nested type as an object, giving a variant body such as "type":{"id":1}.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Variant) {
            writer.name("type")
            Type.obj().toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * Innermost adapter under Variant, holding only an Int id. Type1, Type2 and Type3 are separate
     * model classes, each used by a different parent, so changing one does not affect the others.
     */
    object Type : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Type> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Type {
            var _id: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FsNewsLayoutWithArticleIdsForEntityQuery.Type(
                id = _id!!
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Type) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Reads the entity the layout belongs to: a required type plus four optional references
     * (participant, sport, tag and tournamentTemplate), each of which may be null or missing.
     */
    object RelatedEntity : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.RelatedEntity> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.RelatedEntity {
            var _type: FsNewsLayoutWithArticleIdsForEntityQuery.Type1? = null
            var _participant: FsNewsLayoutWithArticleIdsForEntityQuery.Participant? = null
            var _sport: FsNewsLayoutWithArticleIdsForEntityQuery.Sport1? = null
            var _tag: FsNewsLayoutWithArticleIdsForEntityQuery.Tag? = null
            var _tournamentTemplate: FsNewsLayoutWithArticleIdsForEntityQuery.TournamentTemplate? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // type has no nullable(), so a JSON null here fails, while a missing key is
                    // caught by the !! below.
                    0 -> _type = Type1.obj().fromJson(reader, customScalarAdapters)
                    1 -> _participant = Participant.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _sport = Sport1.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _tournamentTemplate = TournamentTemplate.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"type":{"id":2,"name":"b"},"tag":{"id":"t","name":"c"}} yields a
            // RelatedEntity with type and tag set and participant, sport and tournamentTemplate
            // null.
            return FsNewsLayoutWithArticleIdsForEntityQuery.RelatedEntity(
                type = _type!!,
                participant = _participant,
                sport = _sport,
                tag = _tag,
                tournamentTemplate = _tournamentTemplate
            )
        }

        /**
         * Five names for five branches; adding a reference means adding a name here, a branch
         * above, a constructor argument and a write in toJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("type", "participant", "sport", "tag", "tournamentTemplate")

        /**
         * Writes all five keys in fixed order, with explicit nulls for any absent optional
         * reference, so the output always has the same key set.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.RelatedEntity) {
            writer.name("type")
            Type1.obj().toJson(writer, customScalarAdapters, value.type)

            writer.name("participant")
            Participant.obj().nullable().toJson(writer, customScalarAdapters, value.participant)

            writer.name("sport")
            Sport1.obj().nullable().toJson(writer, customScalarAdapters, value.sport)

            writer.name("tag")
            Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)

            writer.name("tournamentTemplate")
            TournamentTemplate.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentTemplate)
        }
    }

    /**
     * Type of the related entity, with an Int id and a String name, both required.
     */
    object Type1 : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Type1> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Type1 {
            var _id: Int? = null
            var _name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FsNewsLayoutWithArticleIdsForEntityQuery.Type1(
                id = _id!!,
                name = _name!!
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "name")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Type1) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Reads a participant with a String id, a name, a required Sport object and a list of Type2
     * entries; all four must be present.
     */
    object Participant : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Participant> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Participant {
            var _id: String? = null
            var _name: String? = null
            var _sport: FsNewsLayoutWithArticleIdsForEntityQuery.Sport? = null
            var _types: List<FsNewsLayoutWithArticleIdsForEntityQuery.Type2>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _sport = Sport.obj().fromJson(reader, customScalarAdapters)
                    // types is a required array of objects; an empty array gives an empty list,
                    // and one incomplete element fails the whole list.
                    3 -> _types = Type2.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Arguments are evaluated in order, so when several fields are missing, the exception
            // comes from the first absent one among id, name, sport and types.
            return FsNewsLayoutWithArticleIdsForEntityQuery.Participant(
                id = _id!!,
                name = _name!!,
                sport = _sport!!,
                types = _types!!
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "name", "sport", "types")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Participant) {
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

    /**
     * Sport of a participant. Sport1 and Sport2 read the same id and name fields but produce
     * separate model classes, one for the related entity's own sport and one for a tournament
     * template's sport.
     */
    object Sport : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Sport> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Sport {
            var _id: Int? = null
            var _name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FsNewsLayoutWithArticleIdsForEntityQuery.Sport(
                id = _id!!,
                name = _name!!
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "name")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Sport) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * One element of a participant's types list, with both id and name required.
     */
    object Type2 : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Type2> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Type2 {
            var _id: Int? = null
            var _name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FsNewsLayoutWithArticleIdsForEntityQuery.Type2(
                id = _id!!,
                name = _name!!
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "name")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Type2) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Sport referenced directly by the related entity. It is reached only when the sport key holds
     * an object rather than null.
     */
    object Sport1 : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Sport1> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Sport1 {
            var _id: Int? = null
            var _name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FsNewsLayoutWithArticleIdsForEntityQuery.Sport1(
                id = _id!!,
                name = _name!!
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "name")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Sport1) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Tag with a String id and a String name, both required once the tag object is present.
     */
    object Tag : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Tag> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Tag {
            var _id: String? = null
            var _name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FsNewsLayoutWithArticleIdsForEntityQuery.Tag(
                id = _id!!,
                name = _name!!
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "name")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Tag) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Tournament template with a String id, a name and a required nested Sport2 object.
     */
    object TournamentTemplate : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.TournamentTemplate> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.TournamentTemplate {
            var _id: String? = null
            var _name: String? = null
            var _sport: FsNewsLayoutWithArticleIdsForEntityQuery.Sport2? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // This sport is not nullable, unlike the sport of RelatedEntity, so a null
                    // value here fails while reading.
                    2 -> _sport = Sport2.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FsNewsLayoutWithArticleIdsForEntityQuery.TournamentTemplate(
                id = _id!!,
                name = _name!!,
                sport = _sport!!
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "name", "sport")

        /**
         * Writes id, name and then the nested sport object, the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.TournamentTemplate) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("sport")
            Sport2.obj().toJson(writer, customScalarAdapters, value.sport)
        }
    }

    /**
     * Sport nested in a tournament template, with the same two required fields as Sport and
     * Sport1.
     */
    object Sport2 : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Sport2> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Sport2 {
            var _id: Int? = null
            var _name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FsNewsLayoutWithArticleIdsForEntityQuery.Sport2(
                id = _id!!,
                name = _name!!
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "name")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Sport2) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Type of the layout itself, read from the layout's type key; id and name are both required.
     */
    object Type3 : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Type3> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Type3 {
            var _id: Int? = null
            var _name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FsNewsLayoutWithArticleIdsForEntityQuery.Type3(
                id = _id!!,
                name = _name!!
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "name")

        /**
         * Writes id before name, matching RESPONSE_NAMES; fromJson does not depend on that order
         * because it dispatches by name.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Type3) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
