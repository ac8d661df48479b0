package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.DetailNoDuelBaseQuery
import apollo.variables.a_2
import apollo.variables.b0_2
import apollo.variables.b_2
import apollo.variables.n_2
import x5.e_2
import x5.f_2

object DetailNoDuelBaseQuery_VariablesAdapter : a_2<DetailNoDuelBaseQuery> {
  override fun fromJson(reader: e_2, customScalarAdapters: n_2): DetailNoDuelBaseQuery {
    // Variables are only ever serialized, so reading always fails with IllegalStateException.
    error("Input type used in output position")
  }

  /**
   * eventParticipantId and projectId are always written.
   */
  override fun toJson(writer: f_2, customScalarAdapters: n_2, value: DetailNoDuelBaseQuery) {
    writer.F0("eventParticipantId")
    b_2.g.toJson(writer, customScalarAdapters, value.eventParticipantId)
    // stageId is written only when a value is present
    if (value.stageId is b0_2.c_2<String>) {
      writer.F0("stageId")
      b_2.e(b_2.m).toJson(writer, customScalarAdapters, value.stageId)
    }
    writer.F0("projectId")
    b_2.g.toJson(writer, customScalarAdapters, value.projectId)
  }
}
