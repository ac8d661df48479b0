/*
 * Converts the JSON response of the article-by-id GraphQL query into FsNewsArticleByIdQuery model
 * objects, and writes those objects back to JSON, with one Adapter object per selection level.
 * Parsing starts at Data, which hands the article object to FindNewsArticleById, which passes each
 * list element to Metadatum, Entity or Image and from there to Type, Type1, Participant, Sport,
 * Tag and TournamentTemplate. Each fromJson accepts fields in any order and fails with a
 * NullPointerException when a non-nullable field is absent. Each toJson writes fields in the fixed
 * RESPONSE_NAMES order. The adapters hold no mutable state, so one instance serves every call.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsArticleByIdQuery
import java.io.IOException
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Groups the adapters so nested ones can refer to each other by short name, such as
 * FindNewsArticleById.obj() inside Data.
 */
object FsNewsArticleByIdQuery_ResponseAdapter {
    /**
     * Adapter for the top-level data object, whose single field is the article looked up by id;
     * that field is null when the response holds null or omits the key.
     */
    object Data : Adapter<FsNewsArticleByIdQuery.Data> {
         /**
          * Positions in this list are what selectName returns and what the fromJson loop compares
          * against; only index 0 exists here.
          */
         val RESPONSE_NAMES: List<kotlin.String> = listOf("findNewsArticleById")

        /**
         * Reads field names directly and never opens an object itself, so the caller must already
         * have entered the data object.
         */
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsArticleByIdQuery.Data {
            // Starts as null so that an absent or null article yields a Data with a null field
            // rather than an error.
            var _findNewsArticleById: FsNewsArticleByIdQuery.FindNewsArticleById? = null

            // The loop repeats while the next matched name is the only known one, and any other
            // result ends it; a repeated key overwrites the earlier value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // obj() handles the article's braces, and nullable() first checks for a JSON null,
                // so {"findNewsArticleById": null} returns null without calling
                // FindNewsArticleById.fromJson.
                _findNewsArticleById = FindNewsArticleById.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            return FsNewsArticleByIdQuery.Data(
                findNewsArticleById = _findNewsArticleById
            )
        }

        /**
         * Writes only the name/value pair; the enclosing braces are the caller's job, matching how
         * fromJson expects to be inside the object already.
         */
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsArticleByIdQuery.Data) {
            writer.name("findNewsArticleById")
            FindNewsArticleById.obj().nullable().toJson(writer, customScalarAdapters, value.findNewsArticleById)
        }
    }

    /**
     * Adapter for the article itself: four required strings, a required Int, two nullable scalars
     * and three required lists of nested objects.
     */
    object FindNewsArticleById : Adapter<FsNewsArticleByIdQuery.FindNewsArticleById> {
         /**
          * The when branches below map each index of this list to its field, and toJson writes the
          * same names in the same order by hand, so adding a name means adding a branch at the
          * matching index and a write in toJson.
          */
         val RESPONSE_NAMES: List<kotlin.String> = listOf(
            "id",
            "title",
            "perex",
            "content",
            "published",
            "editedAt",
            "credit",
            "metadata",
            "entities",
            "images"
        )

        /**
         * Reads fields in whatever order the response lists them, filling one local per field, and
         * builds the article once the object ends.
         */
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsArticleByIdQuery.FindNewsArticleById {
            // Every local starts as null so that the constructor call can tell which fields never
            // arrived.
            var _id: kotlin.String? = null
            var _title: kotlin.String? = null
            var _perex: kotlin.String? = null
            var _content: kotlin.String? = null
            // published is required and read as an Int, while editedAt next to it is allowed to
            // stay null.
            var _published: kotlin.Int? = null
            var _editedAt: kotlin.Int? = null
            var _credit: kotlin.String? = null
            // The three lists are required; an empty JSON array still gives a non-null empty list
            // and passes the checks below.
            var _metadata: kotlin.collections.List<FsNewsArticleByIdQuery.Metadatum>? = null
            var _entities: kotlin.collections.List<FsNewsArticleByIdQuery.Entity>? = null
            var _images: kotlin.collections.List<FsNewsArticleByIdQuery.Image>? = null

            // Loops until selectName reports no further known field; each branch consumes exactly
            // one value, so the reader is ready for the next name.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _perex = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _published = IntAdapter.fromJson(reader, customScalarAdapters)
                    // editedAt and credit use the nullable adapters, so an explicit JSON null is
                    // accepted here and stays null in the result.
                    5 -> _editedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _credit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // list() walks the array and obj() handles each element's braces, so
                    // Metadatum.fromJson sees the fields of one element at a time.
                    7 -> _metadata = Metadatum.obj().list().fromJson(reader, customScalarAdapters)
                    8 -> _entities = Entity.obj().list().fromJson(reader, customScalarAdapters)
                    9 -> _images = Image.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Each !! throws a NullPointerException when its field was missing from the object, so
            // a response lacking perex fails here even if every other field parsed; editedAt and
            // credit are passed as they are because they may be null.
            return FsNewsArticleByIdQuery.FindNewsArticleById(
                id = _id!!,
                title = _title!!,
                perex = _perex!!,
                content = _content!!,
                published = _published!!,
                editedAt = _editedAt,
                credit = _credit,
                metadata = _metadata!!,
                entities = _entities!!,
                images = _images!!
            )
        }

        /**
         * Writes all ten fields in RESPONSE_NAMES order, including explicit nulls for editedAt and
         * credit, so the output always has the same keys.
         */
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsArticleByIdQuery.FindNewsArticleById) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("perex")
            StringAdapter.toJson(writer, customScalarAdapters, value.perex)
            writer.name("content")
            StringAdapter.toJson(writer, customScalarAdapters, value.content)
            writer.name("published")
            IntAdapter.toJson(writer, customScalarAdapters, value.published)
            writer.name("editedAt")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.editedAt)
            writer.name("credit")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.credit)
            writer.name("metadata")
            // Each list is written as an array whose elements are wrapped in braces by obj().
            Metadatum.obj().list().toJson(writer, customScalarAdapters, value.metadata)
            writer.name("entities")
            Entity.obj().list().toJson(writer, customScalarAdapters, value.entities)
            writer.name("images")
            Image.obj().list().toJson(writer, customScalarAdapters, value.images)
        }
    }

    /**
     * Adapter for one metadata entry, pairing a type object with a string value.
     */
    object Metadatum : Adapter<FsNewsArticleByIdQuery.Metadatum> {
         val RESPONSE_NAMES: List<kotlin.String> = listOf("type", "value")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsArticleByIdQuery.Metadatum {
            // This field uses the Type adapter, with a string id and a name, not Type1, which
            // entities use.
            var _type: FsNewsArticleByIdQuery.Type? = null
            var _value: kotlin.String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Required, so there is no nullable() wrapper; a key that never appears is
                    // caught by the !! below.
                    0 -> _type = Type.obj().fromJson(reader, customScalarAdapters)
                    1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required, so {"value":"x"} without a type throws at _type!!.
            return FsNewsArticleByIdQuery.Metadatum(
                type = _type!!,
                value = _value!!
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsArticleByIdQuery.Metadatum) {
            writer.name("type")
            Type.obj().toJson(writer, customScalarAdapters, value.type)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Adapter for the type object inside a metadata entry; both id and name are required strings.
     */
    object Type : Adapter<FsNewsArticleByIdQuery.Type> {
         val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "name")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsArticleByIdQuery.Type {
            var _id: kotlin.String? = null
            var _name: kotlin.String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FsNewsArticleByIdQuery.Type(
                id = _id!!,
                name = _name!!
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsArticleByIdQuery.Type) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Adapter for one linked entity: a required type plus four optional references, each set only
     * when present.
     */
    object Entity : Adapter<FsNewsArticleByIdQuery.Entity> {
         val RESPONSE_NAMES: List<kotlin.String> = listOf("type", "participant", "sport", "tag", "tournamentTemplate")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsArticleByIdQuery.Entity {
            // Entity types use Type1, which carries a single Int id, unlike the metadata Type.
            var _type: FsNewsArticleByIdQuery.Type1? = null
            var _participant: FsNewsArticleByIdQuery.Participant? = null
            var _sport: FsNewsArticleByIdQuery.Sport? = null
            var _tag: FsNewsArticleByIdQuery.Tag? = null
            var _tournamentTemplate: FsNewsArticleByIdQuery.TournamentTemplate? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _type = Type1.obj().fromJson(reader, customScalarAdapters)
                    // nullable() lets each reference be either an object or a JSON null; keys that
                    // never appear also leave the local null.
                    1 -> _participant = Participant.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _sport = Sport.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _tournamentTemplate = TournamentTemplate.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only type is forced with !!, so
            // {"type":{"id":3},"sport":{"id":1,"name":"a","url":"b"}} yields an Entity with sport
            // set and participant, tag and tournamentTemplate null.
            return FsNewsArticleByIdQuery.Entity(
                type = _type!!,
                participant = _participant,
                sport = _sport,
                tag = _tag,
                tournamentTemplate = _tournamentTemplate
            )
        }

        /**
         * Writes all four references, emitting JSON null for the absent ones, so the output always
         * contains every key.
         */
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsArticleByIdQuery.Entity) {
            writer.name("type")
            Type1.obj().toJson(writer, customScalarAdapters, value.type)
            writer.name("participant")
            Participant.obj().nullable().toJson(writer, customScalarAdapters, value.participant)
            writer.name("sport")
            Sport.obj().nullable().toJson(writer, customScalarAdapters, value.sport)
            writer.name("tag")
            Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
            writer.name("tournamentTemplate")
            TournamentTemplate.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentTemplate)
        }
    }

    /**
     * Adapter for an entity's type object, which holds only a required Int id.
     */
    object Type1 : Adapter<FsNewsArticleByIdQuery.Type1> {
         val RESPONSE_NAMES: List<kotlin.String> = listOf("id")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsArticleByIdQuery.Type1 {
            var _id: kotlin.Int? = null

            // Same single-field loop shape as Data: it runs while the next name is id and stops on
            // anything else.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                _id = IntAdapter.fromJson(reader, customScalarAdapters)
            }

            // Throws if the object lacked id, for example an empty {} type.
            return FsNewsArticleByIdQuery.Type1(
                id = _id!!
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsArticleByIdQuery.Type1) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Adapter for a participant reference; id, name and url are all required strings.
     */
    object Participant : Adapter<FsNewsArticleByIdQuery.Participant> {
         val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "name", "url")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsArticleByIdQuery.Participant {
            var _id: kotlin.String? = null
            var _name: kotlin.String? = null
            var _url: kotlin.String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FsNewsArticleByIdQuery.Participant(
                id = _id!!,
                name = _name!!,
                url = _url!!
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsArticleByIdQuery.Participant) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Same shape as Participant, except that id is read and written as an Int.
     */
    object Sport : Adapter<FsNewsArticleByIdQuery.Sport> {
         val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "name", "url")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsArticleByIdQuery.Sport {
            var _id: kotlin.Int? = null
            var _name: kotlin.String? = null
            var _url: kotlin.String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FsNewsArticleByIdQuery.Sport(
                id = _id!!,
                name = _name!!,
                url = _url!!
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsArticleByIdQuery.Sport) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Tag adapter; all three fields are required strings, parsed the same way as in Participant.
     */
    object Tag : Adapter<FsNewsArticleByIdQuery.Tag> {
         val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "name", "url")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsArticleByIdQuery.Tag {
            var _id: kotlin.String? = null
            var _name: kotlin.String? = null
            var _url: kotlin.String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FsNewsArticleByIdQuery.Tag(
                id = _id!!,
                name = _name!!,
                url = _url!!
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsArticleByIdQuery.Tag) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Tournament template adapter, matching Tag field for field.
     */
    object TournamentTemplate : Adapter<FsNewsArticleByIdQuery.TournamentTemplate> {
         val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "name", "url")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsArticleByIdQuery.TournamentTemplate {
            var _id: kotlin.String? = null
            var _name: kotlin.String? = null
            var _url: kotlin.String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FsNewsArticleByIdQuery.TournamentTemplate(
                id = _id!!,
                name = _name!!,
                url = _url!!
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsArticleByIdQuery.TournamentTemplate) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Adapter for one article image: url and variantType are required, while altText and credit
     * may be null.
     */
    object Image : Adapter<FsNewsArticleByIdQuery.Image> {
         val RESPONSE_NAMES: List<kotlin.String> = listOf("url", "variantType", "altText", "credit")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsArticleByIdQuery.Image {
            var _url: kotlin.String? = null
            // variantType is an Int read with the non-nullable IntAdapter, unlike the optional
            // string fields after it.
            var _variantType: kotlin.Int? = null
            var _altText: kotlin.String? = null
            var _credit: kotlin.String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _credit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only url and variantType go through !!, so an image with just those two keys parses
            // with a null altText and credit.
            return FsNewsArticleByIdQuery.Image(
                url = _url!!,
                variantType = _variantType!!,
                altText = _altText,
                credit = _credit
            )
        }

        /**
         * Output order is url, variantType, altText, credit, matching RESPONSE_NAMES, with nulls
         * written explicitly.
         */
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsArticleByIdQuery.Image) {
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
