package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import json.JsonReader
import json.JsonWriter
import variables.Adapter
import apollo.variables.Adapters
import apollo.variables.CustomScalarAdapters
import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsRelatedArticlesForArticleQuery
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.ArticleImpl_ResponseAdapter

/**
 *  @suppress
 */
object FsNewsRelatedArticlesForArticleQuery_ResponseAdapter {
    /**
     *  @suppress
     */
    object Data: Adapter<FsNewsRelatedArticlesForArticleQuery.Data> {
        /**
         * Reads keys until selectName returns an index not listed below; if "findNewsArticleById"
         * never appears, the field stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsRelatedArticlesForArticleQuery.Data {
            var _findNewsArticleById: FsNewsRelatedArticlesForArticleQuery.FindNewsArticleById? = null

            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _findNewsArticleById = Adapters.nullable(Adapters.obj(FindNewsArticleById)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FsNewsRelatedArticlesForArticleQuery.Data(_findNewsArticleById)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsRelatedArticlesForArticleQuery.Data) {
            writer.name("findNewsArticleById")
            Adapters.nullable(Adapters.obj(FindNewsArticleById)).toJson(writer, customScalarAdapters, value.findNewsArticleById)
        }

        /**
         * selectName returns a position in this list, so its order must match the when branches in
         * fromJson.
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
                    0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    // The true flag goes with RelatedArticle, whose fromJson calls
                    // reader.rewind(); a JSON null here yields a null list rather than an empty
                    // one.
                    1 -> _relatedArticles = Adapters.nullable(Adapters.list(Adapters.obj(RelatedArticle, true))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id is required: a response without "id" makes _id!! throw NullPointerException.
            return FsNewsRelatedArticlesForArticleQuery.FindNewsArticleById(
                    id = _id!!,
                    relatedArticles = _relatedArticles
                )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsRelatedArticlesForArticleQuery.FindNewsArticleById) {
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("relatedArticles")
            Adapters.nullable(Adapters.list(Adapters.obj(RelatedArticle, true))).toJson(writer, customScalarAdapters, value.relatedArticles)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "relatedArticles")
    }

    /**
     *  @suppress
     */
    object RelatedArticle: Adapter<FsNewsRelatedArticlesForArticleQuery.RelatedArticle> {
        /**
         * Reads one object in two passes: the first takes only __typename, the second hands the
         * whole object to the Article fragment adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsRelatedArticlesForArticleQuery.RelatedArticle {
            var __typename:String? =null

            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename fails here with IllegalStateException before the fragment is
            // read.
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
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment writes its own field names into the same object, right after
            // __typename, with no nesting key.
            ArticleImpl_ResponseAdapter.Article.toJson(writer, customScalarAdapters, value.article)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

}
