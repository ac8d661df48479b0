/*
 * Converts the JSON response of the related-articles query into its Kotlin result types, and
 * writes those types back out as JSON. Data reads the one top-level field and passes its object to
 * FindNewsArticleById, which reads an id and an optional list whose elements go to RelatedArticle.
 * RelatedArticle reads only __typename itself, then rewinds so the article fragment adapter parses
 * every field of the same JSON object. Writing follows the same path in the same order, and each
 * toJson writes names into an object its caller has already opened.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsRelatedArticlesForArticleQuery
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.ArticleImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 *  @suppress
 */
object FsNewsRelatedArticlesForArticleQuery_ResponseAdapter {
    /**
     *  @suppress
     */
    object Data: Adapter<FsNewsRelatedArticlesForArticleQuery.Data> {
        /**
         * Reads fields until selectName yields anything but 0. If the key never appears, the
         * result is still built, with findNewsArticleById left null. For {"findNewsArticleById":
         * null} the nullable wrapper also gives null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsRelatedArticlesForArticleQuery.Data {
            var _findNewsArticleById: FsNewsRelatedArticlesForArticleQuery.FindNewsArticleById? = null

            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _findNewsArticleById = FindNewsArticleById.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FsNewsRelatedArticlesForArticleQuery.Data(_findNewsArticleById)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsRelatedArticlesForArticleQuery.Data) {
            writer.name("findNewsArticleById")
            FindNewsArticleById.obj().nullable().toJson(writer, customScalarAdapters, value.findNewsArticleById)
        }

        /**
         * Positions in this list are the numbers selectName returns, so the when branches in
         * fromJson must stay in the same order.
         */
        val RESPONSE_NAMES: List<String> = listOf("findNewsArticleById")
    }

    /**
     *  @suppress
     */
    object FindNewsArticleById: Adapter<FsNewsRelatedArticlesForArticleQuery.FindNewsArticleById> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsRelatedArticlesForArticleQuery.FindNewsArticleById {
            var _id: String? = null
            var _relatedArticles: List<FsNewsRelatedArticlesForArticleQuery.RelatedArticle>? = null

            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each element goes through obj(true) because RelatedArticle.fromJson calls
                    // reader.rewind() on it. A null list is kept as null, while each element must
                    // be an object.
                    1 -> _relatedArticles = RelatedArticle.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If no id was read, the !! throws a NullPointerException rather than building the
            // object with an id missing.
            return FsNewsRelatedArticlesForArticleQuery.FindNewsArticleById(
                    id = _id!!,
                    relatedArticles = _relatedArticles
                )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsRelatedArticlesForArticleQuery.FindNewsArticleById) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("relatedArticles")
            RelatedArticle.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.relatedArticles)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "relatedArticles")
    }

    /**
     *  @suppress
     */
    object RelatedArticle: Adapter<FsNewsRelatedArticlesForArticleQuery.RelatedArticle> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsRelatedArticlesForArticleQuery.RelatedArticle {
            var __typename:String? =null

            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename fails with an IllegalStateException carrying the message below.
            // The check also lets __typename be used as a non-null String further down.
            check(__typename != null) {
                "__typename was not found"
            }

            // the fragment adapter reads the same object again from its start
            reader.rewind()
            val article = ArticleImpl_ResponseAdapter.Article.fromJson(reader, customScalarAdapters)

            return FsNewsRelatedArticlesForArticleQuery.RelatedArticle(__typename = __typename, article = article)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsRelatedArticlesForArticleQuery.RelatedArticle) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No name is written before this call, so the fragment's fields land in the same JSON
            // object right after __typename, not in a nested one.
            ArticleImpl_ResponseAdapter.Article.toJson(writer, customScalarAdapters, value.article)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

}
