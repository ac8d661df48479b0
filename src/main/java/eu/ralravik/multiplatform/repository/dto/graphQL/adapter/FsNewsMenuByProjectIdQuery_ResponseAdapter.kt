/*
 * Converts the JSON response of the news-menu query to and from the FsNewsMenuByProjectIdQuery
 * model tree, with one adapter object per level. Data holds an optional FindNewsMenuForProjectId,
 * which holds a required list of Item. Each Item has an optional Entity, whose Type is required
 * and whose Participant, TournamentTemplate, Sport and Tag are optional. Each fromJson matches the
 * keys of the current object against its RESPONSE_NAMES through selectName, so keys may arrive in
 * any order, and hands nested objects to the matching adapter wrapped in obj(). Each toJson writes
 * the same keys in a fixed order, so a parsed value written back keeps its fields but not the
 * original key order.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsMenuByProjectIdQuery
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
 * Groups the per-type adapters; each holds only its constant RESPONSE_NAMES, so the same instances
 * serve every parse and write.
 */
object FsNewsMenuByProjectIdQuery_ResponseAdapter {
    object Data : Adapter<FsNewsMenuByProjectIdQuery.Data> {
        /**
         * The position of a name in this list is the index selectName returns and the when
         * branches match on, so reordering the list without the branches would put values into the
         * wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("findNewsMenuForProjectId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsMenuByProjectIdQuery.Data {
            // Starts null, so a response without the key, or with an explicit JSON null, gives
            // Data with a null field instead of failing.
            var findNewsMenuForProjectId: FsNewsMenuByProjectIdQuery.FindNewsMenuForProjectId? = null

            // Runs once per matched key and stops when selectName returns an index that no branch
            // handles.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() enters and leaves the nested JSON object around the
                    // FindNewsMenuForProjectId adapter, and nullable() turns a JSON null into a
                    // null field before the object adapter sees it.
                    0 -> findNewsMenuForProjectId = FindNewsMenuForProjectId.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FsNewsMenuByProjectIdQuery.Data(
                    findNewsMenuForProjectId = findNewsMenuForProjectId
            )
        }

        /**
         * Writes only the key and its value; the enclosing braces are opened and closed outside
         * this method.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsMenuByProjectIdQuery.Data) {
            writer.name("findNewsMenuForProjectId")
            FindNewsMenuForProjectId.obj().nullable().toJson(writer, customScalarAdapters, value.findNewsMenuForProjectId)
        }
    }

    object FindNewsMenuForProjectId : Adapter<FsNewsMenuByProjectIdQuery.FindNewsMenuForProjectId> {
        val RESPONSE_NAMES: List<String> = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsMenuByProjectIdQuery.FindNewsMenuForProjectId {
            // No default is given, so the items key must appear in every FindNewsMenuForProjectId
            // object.
            var items: List<FsNewsMenuByProjectIdQuery.Item>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the Item object adapter to each
                    // element; there is no nullable() wrap at either level, so a null array or a
                    // null element is not accepted here.
                    0 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // items!! throws NullPointerException when the key is missing or null, while an empty
            // JSON array still gives an empty list.
            return FsNewsMenuByProjectIdQuery.FindNewsMenuForProjectId(
                    items = items!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsMenuByProjectIdQuery.FindNewsMenuForProjectId) {
            writer.name("items")
            Item.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : Adapter<FsNewsMenuByProjectIdQuery.Item> {
        val RESPONSE_NAMES: List<String> = listOf("name", "entity")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsMenuByProjectIdQuery.Item {
            var name: String? = null
            var entity: FsNewsMenuByProjectIdQuery.Entity? = null

            while (true) {
                // If a key appears twice in one object, the later value overwrites the earlier
                // one.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> entity = Entity.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // name is mandatory and entity is not; for example {"name":"Home"} gives
            // Item(name="Home", entity=null), while {"entity":null} throws at name!!.
            return FsNewsMenuByProjectIdQuery.Item(
                    name = name!!,
                    entity = entity
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsMenuByProjectIdQuery.Item) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("entity")
            Entity.obj().nullable().toJson(writer, customScalarAdapters, value.entity)
        }
    }

    /**
     * type is mandatory, while the four link fields are each optional on their own, so an Entity
     * may carry any combination of them, including none.
     */
    object Entity : Adapter<FsNewsMenuByProjectIdQuery.Entity> {
        val RESPONSE_NAMES: List<String> = listOf("type", "participant", "tournamentTemplate", "sport", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsMenuByProjectIdQuery.Entity {
            var type: FsNewsMenuByProjectIdQuery.Type? = null
            var participant: FsNewsMenuByProjectIdQuery.Participant? = null
            var tournamentTemplate: FsNewsMenuByProjectIdQuery.TournamentTemplate? = null
            var sport: FsNewsMenuByProjectIdQuery.Sport? = null
            var tag: FsNewsMenuByProjectIdQuery.Tag? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // type is read without the IntAdapter wrap that the optional fields use, matching
                    // its non-null requirement below.
                    0 -> type = Type.obj().fromJson(reader, customScalarAdapters)
                    // These four branches share one pattern: a missing key leaves the field null,
                    // and so does a JSON null, which nullable() passes through.
                    1 -> participant = Participant.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> tournamentTemplate = TournamentTemplate.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> sport = Sport.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // type!! throws when type is missing or null; for example an object holding only type
            // and sport gives an Entity with sport set and participant, tournamentTemplate and tag
            // all null.
            return FsNewsMenuByProjectIdQuery.Entity(
                    type = type!!,
                    participant = participant,
                    tournamentTemplate = tournamentTemplate,
                    sport = sport,
                    tag = tag
            )
        }

        /**
         * All five keys are always written, even when a field is null, because nullable() writes
         * JSON null, so output from this method has the full key set.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsMenuByProjectIdQuery.Entity) {
            writer.name("type")
            Type.obj().toJson(writer, customScalarAdapters, value.type)
            writer.name("participant")
            Participant.obj().nullable().toJson(writer, customScalarAdapters, value.participant)
            writer.name("tournamentTemplate")
            TournamentTemplate.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentTemplate)
            writer.name("sport")
            Sport.obj().nullable().toJson(writer, customScalarAdapters, value.sport)
            writer.name("tag")
            Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Both id and name are required, and they are the only fields of Type.
     */
    object Type : Adapter<FsNewsMenuByProjectIdQuery.Type> {
        val RESPONSE_NAMES: List<String> = listOf("id", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsMenuByProjectIdQuery.Type {
            // Type.id is an Int read through IntAdapter, while the Participant, TournamentTemplate and
            // Tag ids are Strings read through StringAdapter; Sport.id is an Int too.
            var id: Int? = null
            var name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing or null id or name throws NullPointerException instead of producing a
            // partial Type.
            return FsNewsMenuByProjectIdQuery.Type(
                    id = id!!,
                    name = name!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsMenuByProjectIdQuery.Type) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Participant, TournamentTemplate and Tag share the same id/url String shape, so a change to
     * one of these objects usually needs the same change in the other two.
     */
    object Participant : Adapter<FsNewsMenuByProjectIdQuery.Participant> {
        val RESPONSE_NAMES: List<String> = listOf("id", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsMenuByProjectIdQuery.Participant {
            var id: String? = null
            var url: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields must be present and non-null; for example {"id":"p1"} with no url throws
            // at url!!.
            return FsNewsMenuByProjectIdQuery.Participant(
                    id = id!!,
                    url = url!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsMenuByProjectIdQuery.Participant) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Identical in logic to Participant; only the model type it builds differs.
     */
    object TournamentTemplate : Adapter<FsNewsMenuByProjectIdQuery.TournamentTemplate> {
        val RESPONSE_NAMES: List<String> = listOf("id", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsMenuByProjectIdQuery.TournamentTemplate {
            var id: String? = null
            var url: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // As in Participant, a missing or null id or url throws instead of producing a partial
            // value.
            return FsNewsMenuByProjectIdQuery.TournamentTemplate(
                    id = id!!,
                    url = url!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsMenuByProjectIdQuery.TournamentTemplate) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Differs from Participant, TournamentTemplate and Tag only in reading id as an Int.
     */
    object Sport : Adapter<FsNewsMenuByProjectIdQuery.Sport> {
        val RESPONSE_NAMES: List<String> = listOf("id", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsMenuByProjectIdQuery.Sport {
            var id: Int? = null
            var url: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter reads id as a JSON number, so a quoted id string is not read as
                    // an Int here.
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both id and url are mandatory, so a Sport without url cannot be parsed.
            return FsNewsMenuByProjectIdQuery.Sport(
                    id = id!!,
                    url = url!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsMenuByProjectIdQuery.Sport) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Same shape and rules as Participant, with both id and url required as Strings.
     */
    object Tag : Adapter<FsNewsMenuByProjectIdQuery.Tag> {
        val RESPONSE_NAMES: List<String> = listOf("id", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsMenuByProjectIdQuery.Tag {
            var id: String? = null
            var url: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing or null id or url throws NullPointerException at the !! below.
            return FsNewsMenuByProjectIdQuery.Tag(
                    id = id!!,
                    url = url!!
            )
        }

        /**
         * Writes id before url, the same order as RESPONSE_NAMES, though fromJson accepts either
         * order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsMenuByProjectIdQuery.Tag) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
