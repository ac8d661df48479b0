/*
 * Writes the variables of DetailNoDuelBaseQuery as JSON: `eventParticipantId` and `projectId`
 * always, with the optional `stageId` between them. Reading variables back always fails.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.DetailNoDuelBaseQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DetailNoDuelBaseQuery_VariablesAdapter : Adapter<DetailNoDuelBaseQuery> {
  /**
   * Always throws IllegalStateException through `error`; this adapter only serializes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailNoDuelBaseQuery {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailNoDuelBaseQuery) {
    writer.name("eventParticipantId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
    // stageId is written only when a value is present
    if (value.stageId is Optional.Present) {
      writer.name("stageId")
      // `present()` unwraps the Optional.Present value, and NullableAnyAdapter lets that value be
      // null, so Present(null) writes an explicit null. For example, with eventParticipantId "p1",
      // stageId Absent and projectId 2, the output has only eventParticipantId and projectId.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.stageId)
    }
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
