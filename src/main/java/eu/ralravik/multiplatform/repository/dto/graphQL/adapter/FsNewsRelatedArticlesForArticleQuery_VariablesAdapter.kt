package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import json.JsonReader
import json.JsonWriter
import variables.Adapter
import apollo.variables.Adapters
import apollo.variables.CustomScalarAdapters
import variables.Optional
import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsRelatedArticlesForArticleQuery

/**
 *  @suppress
 */
object FsNewsRelatedArticlesForArticleQuery_VariablesAdapter: Adapter<FsNewsRelatedArticlesForArticleQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsRelatedArticlesForArticleQuery {
        // Variables are only ever written, so reading them back always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsRelatedArticlesForArticleQuery) {
        writer.name("articleId")
        Adapters.g.toJson(writer, customScalarAdapters, value.articleId)

        writer.name("projectId")
        Adapters.g.toJson(writer, customScalarAdapters, value.projectId)

        // An absent page leaves the key out entirely instead of writing null, while articleId and
        // projectId are always written.
        if (value.page is Optional.Present) {
            writer.name("page")
            Adapters.present(Adapters.m).toJson(writer, customScalarAdapters, value.page)
        }
    }
}
