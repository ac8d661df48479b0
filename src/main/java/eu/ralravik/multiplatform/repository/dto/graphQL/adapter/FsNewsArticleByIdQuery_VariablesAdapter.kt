package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsArticleByIdQuery
import apollo.variables.a_2
import apollo.variables.b_2
import apollo.variables.n_2
import x5.e_2
import x5.f_2

object FsNewsArticleByIdQuery_VariablesAdapter : a_2<FsNewsArticleByIdQuery> {
  override fun fromJson(reader: e_2, customScalarAdapters: n_2): FsNewsArticleByIdQuery {
    // Reading is unsupported and always throws IllegalStateException through error().
    error("Input type used in output position")
  }

  override fun toJson(writer: f_2, customScalarAdapters: n_2, value: FsNewsArticleByIdQuery) {
    // articleId and projectId are always written, in this order, with no optional fields.
    writer.F0("articleId")
    b_2.g.toJson(writer, customScalarAdapters, value.articleId)
    writer.F0("projectId")
    b_2.g.toJson(writer, customScalarAdapters, value.projectId)
  }
}
