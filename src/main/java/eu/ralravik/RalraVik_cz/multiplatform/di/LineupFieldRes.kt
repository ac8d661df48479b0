package eu.ralravik.RalraVik_cz.multiplatform.di

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.resources.LineupField

/**
 * Android side of the shared LineupField contract: the field images and jerseys of the lineup
 * field view, one drawable of the same name per property.
 */
object LineupFieldRes : LineupField {
    override val field_image_soccer: Int = R.drawable.field_image_soccer
    override val field_image_hockey: Int = R.drawable.field_image_hockey
    override val field_image_basketball: Int = R.drawable.field_image_basketball
    override val jersey_home_soccer: Int = R.drawable.jersey_home_soccer
    override val jersey_away_soccer: Int = R.drawable.jersey_away_soccer
    override val jersey_goalie_soccer: Int = R.drawable.jersey_goalie_soccer
    override val jersey_home_hockey: Int = R.drawable.jersey_home_hockey
    override val jersey_away_hockey: Int = R.drawable.jersey_away_hockey
    override val jersey_goalie_hockey: Int = R.drawable.jersey_goalie_hockey
    override val jersey_home_basketball: Int = R.drawable.jersey_home_basketball
    override val jersey_away_basketball: Int = R.drawable.jersey_away_basketball
}
