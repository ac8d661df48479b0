package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

import apollo.variables.a_2
import apollo.variables.b_2
import apollo.variables.n_2
import x5.e_2
import x5.f_2

/**
 * These adapters turn the TournamentStage fragment and its nested objects into JSON and back. Each
 * nested object has its own adapter below, and its parent adapter reuses it.
 */
object TournamentStageImpl_ResponseAdapter {
  object TournamentStage : a_2<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage> {
    /**
     * Order matters here. The when in fromJson takes index 0 as topLeagueKey, 1 as id, and so on.
     * If a name is reordered or inserted without updating the cases, values land in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("topLeagueKey", "id", "isNational", "tournament", "view")

    override fun fromJson(reader: e_2, customScalarAdapters: n_2): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage {
      // Every field starts as null so that a missing one can be detected when the object is built.
      var _topLeagueKey: String? = null
      var _id: String? = null
      var _isNational: Boolean? = null
      var _tournament: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Tournament? = null
      var _view: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.View? = null
      while(true) {
        // The loop ends only through the else branch, which builds the object from what has been
        // read so far. If a field never arrived, its !! throws a NullPointerException instead of
        // returning a partial object. If a field appears twice, the later value overwrites the
        // earlier one.
        when (reader.O1(RESPONSE_NAMES)) {
          0 -> _topLeagueKey = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _isNational = b_2.f.fromJson(reader, customScalarAdapters)
          // toJson passes the same arguments for this field. Change both places together.
          3 -> _tournament = b_2.d(Tournament, false, 1, null).fromJson(reader, customScalarAdapters)
          4 -> _view = b_2.d(View, false, 1, null).fromJson(reader, customScalarAdapters)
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
     * Fields are written in the same order as RESPONSE_NAMES, each name just before its value. All
     * model properties are non-null, so there is no null branch here.
     */
    override fun toJson(writer: f_2, customScalarAdapters: n_2, value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage) {
      writer.F0("topLeagueKey")
      b_2.a.toJson(writer, customScalarAdapters, value.topLeagueKey)

      writer.F0("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.F0("isNational")
      b_2.f.toJson(writer, customScalarAdapters, value.isNational)

      writer.F0("tournament")
      b_2.d(Tournament, false, 1, null).toJson(writer, customScalarAdapters, value.tournament)

      writer.F0("view")
      b_2.d(View, false, 1, null).toJson(writer, customScalarAdapters, value.view)
    }
  }

  /**
   * Both id and tournamentTemplate are required. If either is absent, its !! throws when the
   * object is built.
   */
  object Tournament : a_2<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("id", "tournamentTemplate")

    override fun fromJson(reader: e_2, customScalarAdapters: n_2): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Tournament {
      var _id: String? = null
      var _tournamentTemplate: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.TournamentTemplate? = null
      while(true) {
        when (reader.O1(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _tournamentTemplate = b_2.d(TournamentTemplate, false, 1, null).fromJson(reader, customScalarAdapters)
          else ->           return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Tournament(
                        id = _id!!,
                        tournamentTemplate = _tournamentTemplate!!
                    )
        }
      }
    }

    override fun toJson(writer: f_2, customScalarAdapters: n_2, value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Tournament) {
      writer.F0("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.F0("tournamentTemplate")
      b_2.d(TournamentTemplate, false, 1, null).toJson(writer, customScalarAdapters, value.tournamentTemplate)
    }
  }

  /**
   * TournamentTemplate nests Country, so reading it recurses one more level through the Country
   * adapter.
   */
  object TournamentTemplate : a_2<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.TournamentTemplate> {
    val RESPONSE_NAMES: List<String> = listOf("id", "country")

    override fun fromJson(reader: e_2, customScalarAdapters: n_2): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.TournamentTemplate {
      var _id: String? = null
      var _country: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Country? = null
      while(true) {
        when (reader.O1(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _country = b_2.d(Country, false, 1, null).fromJson(reader, customScalarAdapters)
          else ->           return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.TournamentTemplate(
                        id = _id!!,
                        country = _country!!
                    )
        }
      }
    }

    override fun toJson(writer: f_2, customScalarAdapters: n_2, value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.TournamentTemplate) {
      writer.F0("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.F0("country")
      b_2.d(Country, false, 1, null).toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * Country id is held as Int, unlike the String ids above. A type change must be made here and in
   * the model together.
   */
  object Country : a_2<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Country> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: e_2, customScalarAdapters: n_2): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Country {
      var _id: Int? = null
      while(true) {
        when (reader.O1(RESPONSE_NAMES)) {
          0 -> _id = b_2.b.fromJson(reader, customScalarAdapters)
          else ->           return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Country(
                        id = _id!!
                    )
        }
      }
    }

    override fun toJson(writer: f_2, customScalarAdapters: n_2, value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.Country) {
      writer.F0("id")
      b_2.b.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * View carries only headerFlagId, an Int. A response without it fails on the !! in fromJson.
   */
  object View : a_2<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.View> {
    val RESPONSE_NAMES: List<String> = listOf("headerFlagId")

    override fun fromJson(reader: e_2, customScalarAdapters: n_2): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.View {
      var _headerFlagId: Int? = null
      while(true) {
        when (reader.O1(RESPONSE_NAMES)) {
          0 -> _headerFlagId = b_2.b.fromJson(reader, customScalarAdapters)
          else ->           return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.View(
                        headerFlagId = _headerFlagId!!
                    )
        }
      }
    }

    override fun toJson(writer: f_2, customScalarAdapters: n_2, value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage.View) {
      writer.F0("headerFlagId")
      b_2.b.toJson(writer, customScalarAdapters, value.headerFlagId)
    }
  }
}
