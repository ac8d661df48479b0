/*
 * Gives shared multiplatform code the Android drawable ids for sport icons through the SportIcons
 * interface. Each value is an R.drawable constant, fixed when the object first initialises. A
 * renamed or deleted drawable therefore fails the build instead of showing a wrong icon at
 * runtime.
 */
package eu.ralravik.RalraVik_cz.multiplatform.di

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.resources.SportIcons

/**
 * Android side of the shared SportIcons contract: each sport's icon is the app's
 * content_sport_icon_* drawable (the same drawables IconResourceResolverImpl hands out by sport
 * number). Soccer and beach soccer use the *_football icons, hockey the ice-hockey one.
 */
object SportIconsRes : SportIcons {
    override val americanFootball: Int = R.drawable.content_sport_icon_american_football
    override val aussieRules: Int = R.drawable.content_sport_icon_aussie_rules
    override val badminton: Int = R.drawable.content_sport_icon_badminton
    override val bandy: Int = R.drawable.content_sport_icon_bandy
    override val baseball: Int = R.drawable.content_sport_icon_baseball
    override val basketball: Int = R.drawable.content_sport_icon_basketball
    override val beachSoccer: Int = R.drawable.content_sport_icon_beach_football
    /**
     * Beach volleyball gets its own icon here, unlike the serve incident icons in IncidentsRes,
     * where it shares volleyball's drawable.
     */
    override val beachVolleyball: Int = R.drawable.content_sport_icon_beach_volleyball
    override val boxing: Int = R.drawable.content_sport_icon_boxing
    override val cricket: Int = R.drawable.content_sport_icon_cricket
    override val cycling: Int = R.drawable.content_sport_icon_cycling
    override val darts: Int = R.drawable.content_sport_icon_darts
    override val esports: Int = R.drawable.content_sport_icon_esports
    /**
     * Field hockey has a drawable of its own, separate from the one hockey uses.
     */
    override val fieldHockey: Int = R.drawable.content_sport_icon_field_hockey
    override val floorball: Int = R.drawable.content_sport_icon_floorball
    /**
     * Futsal has its own icon rather than the football one that soccer and beach soccer share.
     */
    override val futsal: Int = R.drawable.content_sport_icon_futsal
    override val golf: Int = R.drawable.content_sport_icon_golf
    override val handball: Int = R.drawable.content_sport_icon_handball
    override val hockey: Int = R.drawable.content_sport_icon_ice_hockey
    override val horseRacing: Int = R.drawable.content_sport_icon_horse_racing
    override val kabaddi: Int = R.drawable.content_sport_icon_kabaddi
    override val mma: Int = R.drawable.content_sport_icon_mma
    override val motorsport: Int = R.drawable.content_sport_icon_motorsport
    override val netball: Int = R.drawable.content_sport_icon_netball
    override val pesapallo: Int = R.drawable.content_sport_icon_pesapallo
    /**
     * Rugby league and rugby union map to two distinct drawables.
     */
    override val rugbyLeague: Int = R.drawable.content_sport_icon_rugby_league
    override val rugbyUnion: Int = R.drawable.content_sport_icon_rugby_union
    override val snooker: Int = R.drawable.content_sport_icon_snooker
    override val soccer: Int = R.drawable.content_sport_icon_football
    override val tableTennis: Int = R.drawable.content_sport_icon_table_tennis
    override val tennis: Int = R.drawable.content_sport_icon_tennis
    override val volleyball: Int = R.drawable.content_sport_icon_volleyball
    override val waterPolo: Int = R.drawable.content_sport_icon_water_polo
    /**
     * Winter sports get one shared icon; no property here splits it by discipline.
     */
    override val winterSports: Int = R.drawable.content_sport_icon_winter_sports
}
