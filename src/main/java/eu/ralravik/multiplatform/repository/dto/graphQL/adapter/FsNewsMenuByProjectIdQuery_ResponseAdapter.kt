package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsMenuByProjectIdQuery
import x5.e_2
import x5.f_2
import apollo.variables.a_2
import apollo.variables.b_2
import apollo.variables.n_2

/**
 * Each nested object reads and writes one level of the menu response, following the JSON nesting:
 * Data, menu, items, entity, then one object per entity kind.
 */
object FsNewsMenuByProjectIdQuery_ResponseAdapter {
    object Data : a_2<FsNewsMenuByProjectIdQuery.Data> {
        /**
         * Position in this list is the index the when branches match on; reordering names without
         * renumbering the branches puts values in the wrong field.
         */
        val RESPONSE_NAMES: List<String> = listOf("findNewsMenuForProjectId")

        override fun fromJson(reader: e_2, customScalarAdapters: n_2): FsNewsMenuByProjectIdQuery.Data {
            // Stays null when the key is absent; the menu field is optional, so a response without
            // it still builds Data.
            var findNewsMenuForProjectId: FsNewsMenuByProjectIdQuery.FindNewsMenuForProjectId? = null

            // Branches are keyed by index, not arrival order. The loop reads until it gets an
            // index no branch handles, so a repeated key overwrites the earlier value.
            while (true) {
                when (reader.O1(RESPONSE_NAMES)) {
                    0 -> findNewsMenuForProjectId = b_2.b(b_2.d(FindNewsMenuForProjectId)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Data is built even when the loop saw no key at all; the menu is then null.
            return FsNewsMenuByProjectIdQuery.Data(
                    findNewsMenuForProjectId = findNewsMenuForProjectId
            )
        }

        override fun toJson(writer: f_2, customScalarAdapters: n_2, value: FsNewsMenuByProjectIdQuery.Data) {
            // This written key must stay equal to its entry in RESPONSE_NAMES so the written value
            // reads back.
            writer.F0("findNewsMenuForProjectId")
            b_2.b(b_2.d(FindNewsMenuForProjectId)).toJson(writer, customScalarAdapters, value.findNewsMenuForProjectId)
        }
    }

    object FindNewsMenuForProjectId : a_2<FsNewsMenuByProjectIdQuery.FindNewsMenuForProjectId> {
        val RESPONSE_NAMES: List<String> = listOf("items")

        override fun fromJson(reader: e_2, customScalarAdapters: n_2): FsNewsMenuByProjectIdQuery.FindNewsMenuForProjectId {
            var items: List<FsNewsMenuByProjectIdQuery.Item>? = null

            while (true) {
                when (reader.O1(RESPONSE_NAMES)) {
                    0 -> items = b_2.a(b_2.d(Item)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A menu object without an items key fails here with a NullPointerException, unlike
            // the optional menu field one level up.
            return FsNewsMenuByProjectIdQuery.FindNewsMenuForProjectId(
                    items = items!!
            )
        }

        override fun toJson(writer: f_2, customScalarAdapters: n_2, value: FsNewsMenuByProjectIdQuery.FindNewsMenuForProjectId) {
            writer.F0("items")
            b_2.a(b_2.d(Item)).toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : a_2<FsNewsMenuByProjectIdQuery.Item> {
        /**
         * Item requires name; entity may be absent or null.
         */
        val RESPONSE_NAMES: List<String> = listOf("name", "entity")

        override fun fromJson(reader: e_2, customScalarAdapters: n_2): FsNewsMenuByProjectIdQuery.Item {
            var name: String? = null
            var entity: FsNewsMenuByProjectIdQuery.Entity? = null

            while (true) {
                when (reader.O1(RESPONSE_NAMES)) {
                    0 -> name = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> entity = b_2.b(b_2.d(Entity)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FsNewsMenuByProjectIdQuery.Item(
                    name = name!!,
                    entity = entity
            )
        }

        override fun toJson(writer: f_2, customScalarAdapters: n_2, value: FsNewsMenuByProjectIdQuery.Item) {
            writer.F0("name")
            b_2.a.toJson(writer, customScalarAdapters, value.name)
            writer.F0("entity")
            b_2.b(b_2.d(Entity)).toJson(writer, customScalarAdapters, value.entity)
        }
    }

    object Entity : a_2<FsNewsMenuByProjectIdQuery.Entity> {
        /**
         * Index order: type 0, participant 1, tournamentTemplate 2, sport 3, tag 4. Only type is
         * required; the other four are optional.
         */
        val RESPONSE_NAMES: List<String> = listOf("type", "participant", "tournamentTemplate", "sport", "tag")

        override fun fromJson(reader: e_2, customScalarAdapters: n_2): FsNewsMenuByProjectIdQuery.Entity {
            var type: FsNewsMenuByProjectIdQuery.Type? = null
            var participant: FsNewsMenuByProjectIdQuery.Participant? = null
            var tournamentTemplate: FsNewsMenuByProjectIdQuery.TournamentTemplate? = null
            var sport: FsNewsMenuByProjectIdQuery.Sport? = null
            var tag: FsNewsMenuByProjectIdQuery.Tag? = null

            while (true) {
                when (reader.O1(RESPONSE_NAMES)) {
                    // type is read without the b_2.b wrap that the optional fields use, matching
                    // its non-null requirement below.
                    0 -> type = b_2.d(Type).fromJson(reader, customScalarAdapters)
                    1 -> participant = b_2.b(b_2.d(Participant)).fromJson(reader, customScalarAdapters)
                    2 -> tournamentTemplate = b_2.b(b_2.d(TournamentTemplate)).fromJson(reader, customScalarAdapters)
                    3 -> sport = b_2.b(b_2.d(Sport)).fromJson(reader, customScalarAdapters)
                    4 -> tag = b_2.b(b_2.d(Tag)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An entity lacking type throws here even if every optional field was read.
            return FsNewsMenuByProjectIdQuery.Entity(
                    type = type!!,
                    participant = participant,
                    tournamentTemplate = tournamentTemplate,
                    sport = sport,
                    tag = tag
            )
        }

        /**
         * All five keys are written on every call, optional ones included, in the same order as
         * RESPONSE_NAMES.
         */
        override fun toJson(writer: f_2, customScalarAdapters: n_2, value: FsNewsMenuByProjectIdQuery.Entity) {
            writer.F0("type")
            b_2.d(Type).toJson(writer, customScalarAdapters, value.type)
            writer.F0("participant")
            b_2.b(b_2.d(Participant)).toJson(writer, customScalarAdapters, value.participant)
            writer.F0("tournamentTemplate")
            b_2.b(b_2.d(TournamentTemplate)).toJson(writer, customScalarAdapters, value.tournamentTemplate)
            writer.F0("sport")
            b_2.b(b_2.d(Sport)).toJson(writer, customScalarAdapters, value.sport)
            writer.F0("tag")
            b_2.b(b_2.d(Tag)).toJson(writer, customScalarAdapters, value.tag)
        }
    }

    object Type : a_2<FsNewsMenuByProjectIdQuery.Type> {
        val RESPONSE_NAMES: List<String> = listOf("id", "name")

        override fun fromJson(reader: e_2, customScalarAdapters: n_2): FsNewsMenuByProjectIdQuery.Type {
            // Type.id is an Int read through b_2.b, while the Participant, TournamentTemplate and
            // Tag ids are Strings read through b_2.a; Sport.id is an Int too.
            var id: Int? = null
            var name: String? = null

            while (true) {
                when (reader.O1(RESPONSE_NAMES)) {
                    0 -> id = b_2.b.fromJson(reader, customScalarAdapters)
                    1 -> name = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both id and name must be present; either missing throws a NullPointerException.
            return FsNewsMenuByProjectIdQuery.Type(
                    id = id!!,
                    name = name!!
            )
        }

        override fun toJson(writer: f_2, customScalarAdapters: n_2, value: FsNewsMenuByProjectIdQuery.Type) {
            writer.F0("id")
            b_2.b.toJson(writer, customScalarAdapters, value.id)
            writer.F0("name")
            b_2.a.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Participant, TournamentTemplate and Tag share this shape: String id and url, both required.
     */
    object Participant : a_2<FsNewsMenuByProjectIdQuery.Participant> {
        val RESPONSE_NAMES: List<String> = listOf("id", "url")

        override fun fromJson(reader: e_2, customScalarAdapters: n_2): FsNewsMenuByProjectIdQuery.Participant {
            var id: String? = null
            var url: String? = null

            while (true) {
                when (reader.O1(RESPONSE_NAMES)) {
                    0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> url = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FsNewsMenuByProjectIdQuery.Participant(
                    id = id!!,
                    url = url!!
            )
        }

        override fun toJson(writer: f_2, customScalarAdapters: n_2, value: FsNewsMenuByProjectIdQuery.Participant) {
            writer.F0("id")
            b_2.a.toJson(writer, customScalarAdapters, value.id)
            writer.F0("url")
            b_2.a.toJson(writer, customScalarAdapters, value.url)
        }
    }

    object TournamentTemplate : a_2<FsNewsMenuByProjectIdQuery.TournamentTemplate> {
        val RESPONSE_NAMES: List<String> = listOf("id", "url")

        override fun fromJson(reader: e_2, customScalarAdapters: n_2): FsNewsMenuByProjectIdQuery.TournamentTemplate {
            var id: String? = null
            var url: String? = null

            while (true) {
                when (reader.O1(RESPONSE_NAMES)) {
                    0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> url = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FsNewsMenuByProjectIdQuery.TournamentTemplate(
                    id = id!!,
                    url = url!!
            )
        }

        override fun toJson(writer: f_2, customScalarAdapters: n_2, value: FsNewsMenuByProjectIdQuery.TournamentTemplate) {
            writer.F0("id")
            b_2.a.toJson(writer, customScalarAdapters, value.id)
            writer.F0("url")
            b_2.a.toJson(writer, customScalarAdapters, value.url)
        }
    }

    object Sport : a_2<FsNewsMenuByProjectIdQuery.Sport> {
        val RESPONSE_NAMES: List<String> = listOf("id", "url")

        override fun fromJson(reader: e_2, customScalarAdapters: n_2): FsNewsMenuByProjectIdQuery.Sport {
            var id: Int? = null
            var url: String? = null

            while (true) {
                when (reader.O1(RESPONSE_NAMES)) {
                    0 -> id = b_2.b.fromJson(reader, customScalarAdapters)
                    1 -> url = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FsNewsMenuByProjectIdQuery.Sport(
                    id = id!!,
                    url = url!!
            )
        }

        override fun toJson(writer: f_2, customScalarAdapters: n_2, value: FsNewsMenuByProjectIdQuery.Sport) {
            writer.F0("id")
            b_2.b.toJson(writer, customScalarAdapters, value.id)
            writer.F0("url")
            b_2.a.toJson(writer, customScalarAdapters, value.url)
        }
    }

    object Tag : a_2<FsNewsMenuByProjectIdQuery.Tag> {
        val RESPONSE_NAMES: List<String> = listOf("id", "url")

        override fun fromJson(reader: e_2, customScalarAdapters: n_2): FsNewsMenuByProjectIdQuery.Tag {
            var id: String? = null
            var url: String? = null

            while (true) {
                when (reader.O1(RESPONSE_NAMES)) {
                    0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> url = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FsNewsMenuByProjectIdQuery.Tag(
                    id = id!!,
                    url = url!!
            )
        }

        override fun toJson(writer: f_2, customScalarAdapters: n_2, value: FsNewsMenuByProjectIdQuery.Tag) {
            writer.F0("id")
            b_2.a.toJson(writer, customScalarAdapters, value.id)
            writer.F0("url")
            b_2.a.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
