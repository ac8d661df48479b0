/*
 * Maps the LeagueName fragment to and from Apollo JSON. fromJson collects nameA and nameC by key
 * in any order, and toJson writes them back as two named fields; both fields are required.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object LeagueNameImpl_ResponseAdapter {
    object LeagueName : Adapter<eu.ralravik.multiplatform.repository.dto.graphQL.fragment.LeagueName> {
        val RESPONSE_NAMES = listOf(
            "nameA",
            "nameC"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): eu.ralravik.multiplatform.repository.dto.graphQL.fragment.LeagueName {
            var _nameA: String? = null
            var _nameC: String? = null
            // The loop ends on any selectName result other than 0 or 1, and the object is then
            // treated as fully read.
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _nameA = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _nameC = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
             }
            // If either key was absent, its local is still null and !! throws; for example,
            // {"nameA":"X"} fails on nameC.
            return eu.ralravik.multiplatform.repository.dto.graphQL.fragment.LeagueName(
              nameA = _nameA!!,
              nameC = _nameC!!
            )
        }

        /**
         * Only names and values are written, so the caller must already have opened the enclosing
         * JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.LeagueName) {
            writer.name("nameA")
            StringAdapter.toJson(writer, customScalarAdapters, value.nameA)
            writer.name("nameC")
            StringAdapter.toJson(writer, customScalarAdapters, value.nameC)
        }
    }

}
