/*
 * Converts the JSON of a tournament stage response to and from the TournamentStage model and its
 * nested Tournament, TournamentTemplate, Country and View types. Each nested object has its own
 * adapter object, and a parent reaches its child by wrapping that adapter with obj(). Reading and
 * writing therefore recurse down the chain TournamentStage, Tournament, TournamentTemplate,
 * Country, with View as a second branch of the stage. Every fromJson collects fields by name into
 * nullable locals and builds its model once the loop ends, and each toJson writes the same names
 * in a fixed order.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object TournamentStageImpl_ResponseAdapter {
  object TournamentStage : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage> {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this order; e.g. a key "isNational" gives 2 and is read as a Boolean. Reordering
     * entries without renumbering the branches would send values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("topLeagueKey", "id", "isNational", "tournament", "view")

    /**
     * Fields may arrive in any order because each is matched by name; a key repeated in the
     * response simply overwrites the earlier value in its local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage {
      var _topLeagueKey: String? = null
      var _id: String? = null
      var _isNational: Boolean? = null
      var _tournament: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Tournament? = null
      var _view: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.View? = null
      // The loop has no exit of its own and ends only through the return in the else branch,
      // reached once selectName yields no index from RESPONSE_NAMES; any field not seen by then is
      // still null, so a response lacking, say, "view" throws a NullPointerException at _view!!
      // instead of yielding a partial object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _topLeagueKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isNational = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the nested adapter so the nested JSON object is opened and closed around
          // its fields; the Tournament adapter itself reads only the name/value pairs inside.
          3 -> _tournament = Tournament.obj().fromJson(reader, customScalarAdapters)
          4 -> _view = View.obj().fromJson(reader, customScalarAdapters)
          else ->           return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage(
                        topLeagueKey = _topLeagueKey!!,
                        id = _id!!,
                        isNational = _isNational!!,
                        tournament = _tournament!!,
                        view = _view!!
                    )
        }
      }
    }

    /**
     * Writes only name/value pairs, not the surrounding braces, so the caller must have opened the
     * enclosing object first; the field order here is fixed and need not match the order fromJson
     * accepted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage) {
      writer.name("topLeagueKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.topLeagueKey)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isNational")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNational)

      writer.name("tournament")
      // Nested values go through obj() for the same reason as in fromJson, since Tournament.toJson
      // writes no braces itself.
      Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)

      writer.name("view")
      View.obj().toJson(writer, customScalarAdapters, value.view)
    }
  }

  object Tournament : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("id", "tournamentTemplate")

    /**
     * Same name-driven loop as the stage adapter: index 0 is the id string, index 1 the nested
     * template, and both must be present when the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Tournament {
      var _id: String? = null
      var _tournamentTemplate: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.TournamentTemplate? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tournamentTemplate = TournamentTemplate.obj().fromJson(reader, customScalarAdapters)
          else ->           return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Tournament(
                        id = _id!!,
                        tournamentTemplate = _tournamentTemplate!!
                    )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Tournament) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("tournamentTemplate")
      TournamentTemplate.obj().toJson(writer, customScalarAdapters, value.tournamentTemplate)
    }
  }

  object TournamentTemplate : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.TournamentTemplate> {
    val RESPONSE_NAMES: List<String> = listOf("id", "country")

    /**
     * Reads the template id as a string and hands the country object to the Country adapter
     * through obj(); no other template fields are read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.TournamentTemplate {
      var _id: String? = null
      var _country: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Country? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _country = Country.obj().fromJson(reader, customScalarAdapters)
          else ->           return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.TournamentTemplate(
                        id = _id!!,
                        country = _country!!
                    )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.TournamentTemplate) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("country")
      Country.obj().toJson(writer, customScalarAdapters, value.country)
    }
  }

  object Country : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Country> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Country {
      // The country id is an Int read through IntAdapter, while the other ids in this file are
      // strings.
      var _id: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          else ->           return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Country(
                        id = _id!!
                    )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Country) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object View : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.View> {
    val RESPONSE_NAMES: List<String> = listOf("headerFlagId")

    /**
     * View holds one required integer; with a single listed name, index 0 is the only branch that
     * stores a value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.View {
      var _headerFlagId: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headerFlagId = IntAdapter.fromJson(reader, customScalarAdapters)
          else ->           return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.View(
                        headerFlagId = _headerFlagId!!
                    )
        }
      }
    }

    /**
     * Mirrors fromJson for the single field; the braces come from the obj() wrapper the stage
     * adapter uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.View) {
      writer.name("headerFlagId")
      IntAdapter.toJson(writer, customScalarAdapters, value.headerFlagId)
    }
  }
}
