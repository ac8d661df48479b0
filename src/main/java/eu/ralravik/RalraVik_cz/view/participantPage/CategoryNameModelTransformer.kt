/*
 * Reuses one model for every league, so each transform overwrites the previous result and the
 * caller has to use it before the next call. recycle sets the name back to null.
 */
package eu.ralravik.RalraVik_cz.view.participantPage

import eu.ralravik.RalraVik_cz.data.LeagueEntity
import eu.ralravik.javalib.data.ModelTransformer

/**
 * A league's header row shows the league's category name.
 */
class CategoryNameModelTransformer : ModelTransformer<LeagueEntity, CategoryNameModel> {
    private val model = CategoryNameModel()

    override fun transform(from: LeagueEntity): CategoryNameModel {
        model.categoryName = from.categoryName
        return model
    }

    override fun recycle() {
        model.categoryName = null
    }
}
