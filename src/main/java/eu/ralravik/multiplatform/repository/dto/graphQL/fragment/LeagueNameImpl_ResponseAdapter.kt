package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

import apollo.variables.a_2
import apollo.variables.b_2
import apollo.variables.n_2
import x5.e_2
import x5.f_2

/**
 * Adapter for the LeagueName fragment; both fields are required in both directions.
 */
object LeagueNameImpl_ResponseAdapter {
    object LeagueName : a_2<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.LeagueName> {
        val RESPONSE_NAMES = listOf(
            "nameA",
            "nameC"
        )

        /**
         * Reads until the reader yields an index outside 0..1. A repeated name overwrites the
         * earlier value, and a missing one makes its `!!` throw NullPointerException.
         */
        override fun fromJson(reader: e_2, customScalarAdapters: n_2): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.LeagueName {
            var _nameA: String? = null
            var _nameC: String? = null
            loop@ while (true) {
              when (reader.O1(RESPONSE_NAMES)) {
                0 -> _nameA = b_2.a.fromJson(reader, customScalarAdapters)
                1 -> _nameC = b_2.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
             }
            return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.LeagueName(
              nameA = _nameA!!,
              nameC = _nameC!!
            )
        }

        /**
         * Writes nameA then nameC, matching the order of RESPONSE_NAMES.
         */
        override fun toJson(writer: f_2, customScalarAdapters: n_2,
                value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.LeagueName) {
            writer.F0("nameA")
            b_2.a.toJson(writer, customScalarAdapters, value.nameA)
            writer.F0("nameC")
            b_2.a.toJson(writer, customScalarAdapters, value.nameC)
        }
    }

}
