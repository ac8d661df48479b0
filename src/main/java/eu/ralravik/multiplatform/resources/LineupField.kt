package eu.ralravik.multiplatform.resources

/**
 * Drawables of the lineup field view: the field image and the player jerseys, per sport.
 */
interface LineupField {
    val field_image_soccer: Int
    val field_image_hockey: Int
    val field_image_basketball: Int
    val jersey_home_soccer: Int
    val jersey_away_soccer: Int
    val jersey_goalie_soccer: Int
    val jersey_home_hockey: Int
    val jersey_away_hockey: Int
    val jersey_goalie_hockey: Int
    val jersey_home_basketball: Int
    val jersey_away_basketball: Int
}
