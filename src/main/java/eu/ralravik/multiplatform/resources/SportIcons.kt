/*
 * Supplies one platform drawable id per sport, reached through Drawable.sportIcons, for the same
 * 34 sports as the Menu and Sport getters in Strings.
 */
package eu.ralravik.multiplatform.resources

/**
 * Sport icon drawable ids. The winter-sports and motorsport subdivisions share their parent's icon.
 */
interface SportIcons {
    /**
     * Getters run in alphabetical order of sport name, so a new sport goes in its place here and
     * in both Strings groups.
     */
    val americanFootball: Int
    val aussieRules: Int
    val badminton: Int
    val bandy: Int
    val baseball: Int
    val basketball: Int
    val beachSoccer: Int
    val beachVolleyball: Int
    val boxing: Int
    val cricket: Int
    val cycling: Int
    val darts: Int
    val esports: Int
    val fieldHockey: Int
    val floorball: Int
    val futsal: Int
    val golf: Int
    val handball: Int
    val hockey: Int
    val horseRacing: Int
    val kabaddi: Int
    val mma: Int
    val motorsport: Int
    val netball: Int
    val pesapallo: Int
    val rugbyLeague: Int
    val rugbyUnion: Int
    val snooker: Int
    val soccer: Int
    val tableTennis: Int
    val tennis: Int
    val volleyball: Int
    val waterPolo: Int
    val winterSports: Int
}
