package eu.ralravik.RalraVik_cz.view.participantPage

import eu.ralravik.javalib.data.ModelTransformer

/**
 * A header row that gets only its label (a squad group) shows that label.
 */
class StringToCategoryNameModelTransformer : ModelTransformer<String, CategoryNameModel> {
    private val model = CategoryNameModel()

    override fun transform(from: String): CategoryNameModel {
        model.categoryName = from
        return model
    }

    override fun recycle() {
        model.categoryName = null
    }
}
