package eu.ralravik.multiplatform.repository.dto.graphQL

import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsLayoutWithArticleIdsForProjectQuery_ResponseAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.adapter.FsNewsLayoutWithArticleIdsForProjectQuery_VariablesAdapter
import eu.ralravik.multiplatform.repository.dto.graphQL.selections.FsNewsLayoutWithArticleIdsForProjectQuerySelections
import eu.ralravik.multiplatform.repository.dto.graphQL.type.Query
import apollo.variables.a_2
import apollo.variables.d
import apollo.variables.d0_2
import apollo.variables.e_2
import apollo.variables.n_2
import x5.f_2

/**
 * projectId and page are typed Any because the document declares them as the custom scalars
 * ProjectId and PageNum. How they are encoded depends on the scalar adapters passed to
 * serializeVariables.
 */
data class FsNewsLayoutWithArticleIdsForProjectQuery(
    val projectId: Any,
    val layoutTypeId: Int,
    val page: Any,
) : d0_2<FsNewsLayoutWithArticleIdsForProjectQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: f_2, customScalarAdapters: n_2) {
        FsNewsLayoutWithArticleIdsForProjectQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    // Wraps the Data response adapter with the library's default (unbuffered) setting
    override fun adapter(): a_2<Data> = FsNewsLayoutWithArticleIdsForProjectQuery_ResponseAdapter.Data.d()

    // Root "data" field of the Query type with this operation's selections
    override fun rootField(): e_2 = e_2.a_2(
        "data",
        Query.type
    )
        .d(FsNewsLayoutWithArticleIdsForProjectQuerySelections.root)
        .c()

    /**
     * findNewsLayoutForProject is nullable, so callers must handle a response without a layout.
     */
    data class Data(
        val findNewsLayoutForProject: FindNewsLayoutForProject?
    ) : d0_2.a_2

    data class FindNewsLayoutForProject(
        val id: Int,
        val name: String,
        val sections: List<Section>,
        val type: Type1
    )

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
     * Type holds only the id of a section variant's type. Type1 is the layout's own type and also
     * selects name.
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
         * page is passed only to sections. The layout itself is looked up by projectId and
         * layoutTypeId alone, and each article carries only its id.
         */
        const val OPERATION_DOCUMENT: String =
            "query FsNewsLayoutWithArticleIdsForProjectQuery(\$projectId: ProjectId!, \$layoutTypeId: Int!, \$page: PageNum!)" +
                    " { findNewsLayoutForProject(projectId: \$projectId, layoutTypeId: \$layoutTypeId) { id name sections(page: \$page) { id name articles { id } variant { type { id } } } type { id name } } }"

        const val OPERATION_NAME: String = "FsNewsLayoutWithArticleIdsForProjectQuery"
    }
}
