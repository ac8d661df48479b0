package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.DetailDuelBaseQuery
import apollo.variables.a_2
import apollo.variables.b_2
import apollo.variables.n_2
import x5.e_2
import x5.f_2

object DetailDuelBaseQuery_VariablesAdapter : a_2<DetailDuelBaseQuery> {
  override fun fromJson(reader: e_2, customScalarAdapters: n_2): DetailDuelBaseQuery {
    // Variables are only ever serialized. Reading them back always fails through error() with
    // IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(writer: f_2, customScalarAdapters: n_2, value: DetailDuelBaseQuery) {
    // eventId and projectId are always written, in this order.
    writer.F0("eventId")
    b_2.g.toJson(writer, customScalarAdapters, value.eventId)
    writer.F0("projectId")
    b_2.g.toJson(writer, customScalarAdapters, value.projectId)
  }
}
