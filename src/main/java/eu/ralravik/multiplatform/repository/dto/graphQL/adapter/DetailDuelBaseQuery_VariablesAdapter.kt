/*
 * Writes the two variables of DetailDuelBaseQuery as JSON fields, `eventId` then `projectId`, each
 * through AnyAdapter. Reading variables back is not supported: `fromJson` always fails.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.DetailDuelBaseQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DetailDuelBaseQuery_VariablesAdapter : Adapter<DetailDuelBaseQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailDuelBaseQuery {
    // `error` throws IllegalStateException, so this adapter can only serialize.
    error("Input type used in output position")
  }

  /**
   * Both fields are always written, in this order, whatever their values.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailDuelBaseQuery) {
    writer.name("eventId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
