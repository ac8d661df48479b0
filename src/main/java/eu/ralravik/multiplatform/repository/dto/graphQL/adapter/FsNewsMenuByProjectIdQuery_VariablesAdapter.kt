package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsMenuByProjectIdQuery
import x5.e_2
import x5.f_2
import apollo.variables.a_2
import apollo.variables.b_2
import apollo.variables.n_2

object FsNewsMenuByProjectIdQuery_VariablesAdapter : a_2<FsNewsMenuByProjectIdQuery> {
    override fun fromJson(reader: e_2, customScalarAdapters: n_2): FsNewsMenuByProjectIdQuery {
        // Variables are only ever written; reading them back always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: f_2, customScalarAdapters: n_2, value: FsNewsMenuByProjectIdQuery) {
        // The query takes a single variable, projectId, written under that exact key.
        writer.F0("projectId")
        b_2.g.toJson(writer, customScalarAdapters, value.projectId)
    }
}
