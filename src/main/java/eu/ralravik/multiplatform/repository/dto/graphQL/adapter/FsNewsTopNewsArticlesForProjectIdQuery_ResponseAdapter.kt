/*
 * Converts the JSON response of the top-news query into its Kotlin result types and back. Data
 * reads one nullable top-level object and passes it to GetTopNewsArticlesForProjectId, which
 * requires a list of Article entries. Each Article holds an id and an optional nested article,
 * which Article1 reads. Article1 reads __typename, rewinds, and lets the article fragment adapter
 * parse the whole nested object, which is why only that object is read through obj(true). toJson
 * on each adapter mirrors fromJson, writing the same names in the same order into an object its
 * caller has opened.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.adapter

import eu.ralravik.multiplatform.repository.dto.graphQL.FsNewsTopNewsArticlesForProjectIdQuery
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
object FsNewsTopNewsArticlesForProjectIdQuery_ResponseAdapter {
    /**
     *  @suppress
     */
    object Data: Adapter<FsNewsTopNewsArticlesForProjectIdQuery.Data> {
        /**
         * The loop stops at the first selectName result that is not 0. The top-level object is
         * nullable, so a null value or a missing key both yield Data with
         * getTopNewsArticlesForProjectId set to null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsTopNewsArticlesForProjectIdQuery.Data {
            var _getTopNewsArticlesForProjectId: FsNewsTopNewsArticlesForProjectIdQuery.GetTopNewsArticlesForProjectId? = null

            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _getTopNewsArticlesForProjectId = GetTopNewsArticlesForProjectId.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FsNewsTopNewsArticlesForProjectIdQuery.Data(_getTopNewsArticlesForProjectId)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsTopNewsArticlesForProjectIdQuery.Data) {
            writer.name("getTopNewsArticlesForProjectId")
            GetTopNewsArticlesForProjectId.obj().nullable().toJson(writer, customScalarAdapters, value.getTopNewsArticlesForProjectId)
        }

        /**
         * Indices in this list match the when branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("getTopNewsArticlesForProjectId")
    }

    /**
     *  @suppress
     */
    object GetTopNewsArticlesForProjectId: Adapter<FsNewsTopNewsArticlesForProjectIdQuery.GetTopNewsArticlesForProjectId> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsTopNewsArticlesForProjectIdQuery.GetTopNewsArticlesForProjectId {
            var _articles: List<FsNewsTopNewsArticlesForProjectIdQuery.Article>? = null

            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Neither the list nor its elements are wrapped in nullable(), so a JSON null
                    // for either is not mapped to null. For [{...},{...}] the result is a
                    // two-element list of Article.
                    0 -> _articles = Article.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // articles is required: if the key was never read, the !! throws a
            // NullPointerException.
            return FsNewsTopNewsArticlesForProjectIdQuery.GetTopNewsArticlesForProjectId(
                    articles = _articles!!
                )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsTopNewsArticlesForProjectIdQuery.GetTopNewsArticlesForProjectId) {
            writer.name("articles")
            Article.obj().list().toJson(writer, customScalarAdapters, value.articles)
        }

        val RESPONSE_NAMES: List<String> = listOf("articles")
    }

    /**
     *  @suppress
     */
    object Article: Adapter<FsNewsTopNewsArticlesForProjectIdQuery.Article> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsTopNewsArticlesForProjectIdQuery.Article {
            var _id: String? = null
            var _article: FsNewsTopNewsArticlesForProjectIdQuery.Article1? = null

            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Article is read through plain obj(), but this nested object uses obj(true)
                    // because Article1.fromJson rewinds the reader over it. A null article stays
                    // null.
                    1 -> _article = Article1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For {"id": "x", "article": null} this builds Article(id = "x", article = null). A
            // missing id makes the !! throw.
            return FsNewsTopNewsArticlesForProjectIdQuery.Article(
                    id = _id!!,
                    article = _article
                )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsTopNewsArticlesForProjectIdQuery.Article) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("article")
            Article1.obj(true).nullable().toJson(writer, customScalarAdapters, value.article)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "article")
    }

    /**
     *  @suppress
     */
    object Article1: Adapter<FsNewsTopNewsArticlesForProjectIdQuery.Article1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsTopNewsArticlesForProjectIdQuery.Article1 {
            var __typename:String? =null

            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without __typename, parsing stops with an IllegalStateException. After the check,
            // __typename is treated as a non-null String.
            check(__typename != null) {
                "__typename was not found"
            }

            // the fragment adapter reads the same object again from its start
            reader.rewind()
            val article = ArticleImpl_ResponseAdapter.Article.fromJson(reader, customScalarAdapters)

            return FsNewsTopNewsArticlesForProjectIdQuery.Article1(__typename = __typename, article = article)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsTopNewsArticlesForProjectIdQuery.Article1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment writes its fields straight after __typename into the same JSON object,
            // with no enclosing name.
            ArticleImpl_ResponseAdapter.Article.toJson(writer, customScalarAdapters, value.article)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

}
