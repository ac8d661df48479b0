/*
 * Describes one GraphQL query that fetches a project's news layout of a given layout type,
 * including one page of its sections, each section's article ids and its variant's type id. Apollo
 * gets the operation's id, text and name from the companion constants. It writes projectId,
 * layoutTypeId and page as variables through serializeVariables. It then reads the JSON reply
 * through adapter() into the nested data classes, which mirror the field tree in
 * OPERATION_DOCUMENT.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL

import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsLayoutWithArticleIdsForProjectQuery_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsLayoutWithArticleIdsForProjectQuery_VariablesAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.selections.FsNewsLayoutWithArticleIdsForProjectQuerySelections
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * projectId, layoutTypeId and page fill the document's ProjectId!, Int! and PageNum! variables.
 */
data class FsNewsLayoutWithArticleIdsForProjectQuery(
    val projectId: Any,
    val layoutTypeId: Int,
    val page: Any,
) : com.apollographql.apollo3.api.Query<FsNewsLayoutWithArticleIdsForProjectQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Delegates to the variables adapter, passing customScalarAdapters along so the ProjectId
        // and PageNum values can be written.
        FsNewsLayoutWithArticleIdsForProjectQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    // Wraps the Data response adapter with the library's default (unbuffered) setting
    override fun adapter(): Adapter<Data> = FsNewsLayoutWithArticleIdsForProjectQuery_ResponseAdapter.Data.obj()

    // Root "data" field of the Query type with this operation's selections
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        Query.type
    ).selections(FsNewsLayoutWithArticleIdsForProjectQuerySelections.INSTANCE.root).build()

    /**
     * The layout is nullable, so callers must handle a reply that has no layout.
     */
    data class Data(
        val findNewsLayoutForProject: FindNewsLayoutForProject?
    ) : com.apollographql.apollo3.api.Query.Data

    data class FindNewsLayoutForProject(
        val id: Int,
        val name: String,
        val sections: List<Section>,
        val type: Type1
    )

    /**
     * Holds only the sections for the requested page, and each article carries just its id.
     */
    data class Section(
        val id: Int,
        val name: String,
        val articles: List<Article>,
        val variant: Variant
    )

    data class Article(
        val id: String
    )

    data class Variant(
        val type: Type
    )

    /**
     * The variant's type, holding only an id, while Type1 is the layout's own type with an id and
     * a name.
     */
    data class Type(
        val id: Int
    )

    data class Type1(
        val id: Int,
        val name: String
    )

    companion object {
        const val OPERATION_ID: String =
            "7b0d23c84316bb16cc4a26dcd363ba93eee302a6d8a397713502da86a52f81e3"

        /**
         * The backslash before each dollar sign stops Kotlin string interpolation, so the GraphQL
         * variable names reach the server as written.
         */
        const val OPERATION_DOCUMENT: String =
            "query FsNewsLayoutWithArticleIdsForProjectQuery(\$projectId: ProjectId!, \$layoutTypeId: Int!, \$page: PageNum!)" +
                    " { findNewsLayoutForProject(projectId: \$projectId, layoutTypeId: \$layoutTypeId) { id name sections(page: \$page) { id name articles { id } variant { type { id } } } type { id name } } }"

        const val OPERATION_NAME: String = "FsNewsLayoutWithArticleIdsForProjectQuery"
    }
}
