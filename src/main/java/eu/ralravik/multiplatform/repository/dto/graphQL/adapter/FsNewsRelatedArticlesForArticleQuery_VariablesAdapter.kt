/*
 * Serialises the variables of the related-articles query into JSON. Reading them back is not
 * supported, and fromJson always throws IllegalStateException.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsRelatedArticlesForArticleQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 *  @suppress
 */
object FsNewsRelatedArticlesForArticleQuery_VariablesAdapter: Adapter<FsNewsRelatedArticlesForArticleQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsRelatedArticlesForArticleQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsRelatedArticlesForArticleQuery) {
        // articleId and projectId are written every time, in this order, through AnyAdapter.
        writer.name("articleId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.articleId)

        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)

        // page is written only when it is Optional.Present, so an absent value leaves the key out
        // entirely. Present(null) still writes page, with a null value, through
        // NullableAnyAdapter.
        if (value.page is Optional.Present) {
            writer.name("page")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.page)
        }
    }
}
