/*
 * Gathers the app's Android resource ids into one implementation of the shared Resources contract
 * and hands it to initKoin, together with a navigator supplier and a platform config. The color
 * and drawable groups are anonymous objects whose properties each resolve to a fixed R id. The
 * drawable group also exposes four grouped resource sets. Strings are the one group built from the
 * Context passed in. Nothing here is cached beyond the objects themselves, so calling initKoinDI
 * again builds a fresh set and hands it over again.
 */
package eu.ralravik.RalraVik_cz.multiplatform.di

import android.content.Context
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.config.PlatformConfig
import eu.ralravik.multiplatform.di.initKoin
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.resources.Color
import eu.ralravik.multiplatform.resources.CountryFlags
import eu.ralravik.multiplatform.resources.Drawable
import eu.ralravik.multiplatform.resources.Incidents
import eu.ralravik.multiplatform.resources.LineupField
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.resources.SportIcons
import eu.ralravik.multiplatform.resources.Strings

/**
 * This is the only value given to PlatformConfig in this file. Changing it changes the config
 * every Koin consumer sees, not just one screen.
 */
private const val AUDIO_COMMENTS_PROJECT_TYPE = 2

/**
 * The navigator is taken as a function and passed on without being called. A Navigator therefore
 * does not have to exist yet when this runs. appContext is used only to build the strings group.
 */
fun initKoinDI(navigator: () -> Navigator, appContext: Context) {
    // The argument order is resources, then the navigator supplier, then the config.
    initKoin(
        object : Resources {
            // Every property here holds an R.color id as an Int, not a resolved color. Callers
            // must still resolve it through a Context.
            override val color = object : Color {
                // Unlike its siblings, this is a literal 0 rather than an R.color id. Code that
                // resolves every entry as a resource must treat this one separately.
                override val transparent: Int = 0
                override val text_color_primary = R.color.textColorPrimary
                override val event_info_text = R.color.event_info_text
                override val event_info_text_live = R.color.event_info_text_live
                override val event_info_text_non_live = R.color.event_info_text_non_live
                // The shared names and the resource names differ, for example header_text_popular
                // maps to header_popular_text. Match entries by the right-hand side when renaming
                // resources.
                override val header_text_popular = R.color.header_popular_text
                override val header_text = R.color.header_text
                override val header_text_event_list = R.color.header_text_event_list
                override val header_background = R.color.header
                override val header_background_popular = R.color.header_popular
                // fs_support_5_light also backs tennisPointsText and otherPlayerJerseyNumber.
                // Editing that one color resource changes all three.
                override val stream_button_text_white = R.color.fs_support_5_light
                override val stream_button_text_grey = R.color.fs_support_3
                override val lostServiceBg = R.color.red_box_background
                override val lostServiceText = R.color.red_box_text
                override val tennisSetBall = R.color.tennis_sb
                override val tennisMatchBall = R.color.fs_red
                override val tennisBreakBall = R.color.tennis_bb
                override val tennisPointsText = R.color.fs_support_5_light
                override val homeFieldPlayerJerseyNumber = R.color.home_jersey_number
                override val otherPlayerJerseyNumber = R.color.fs_support_5_light
                override val event_stage_text = R.color.stage_finished_detail_text
                override val event_stage_text_live = R.color.stage_live_text
                override val score_non_live = R.color.score_finished_text
                override val score_live = R.color.score_live_text
            }
            // Most entries are R.drawable ids. The first four assign grouped resource sets
            // instead.
            override val drawable = object : Drawable {
                // These grouped sets are assigned by reference, so every access through this
                // Drawable yields the same instance.
                override val countryFlags: CountryFlags = CountryFlagsRes
                override val sportIcons: SportIcons = SportIconsRes
                override val incidents: Incidents = IncidentsRes
                override val lineupField: LineupField = LineupFieldRes
                override val iconFavorites = R.drawable.icon_01_action_favorite
                override val iconFavoritesFilled = R.drawable.icon_01_action_favorite_active
                override val iconAddedTime = R.drawable.icon_04_notification_additional
                override val event_info_surface = R.drawable.event_detail_event_info
                override val event_info_surface_live = R.drawable.event_detail_event_info_live
                override val event_info_surface_non_live = R.drawable.event_detail_event_info_non_live
                override val stream_button_bg_red = R.drawable.stream_button_bg_red
                override val stream_button_bg_dark = R.drawable.stream_button_bg_dark
                // The white stream button background points at a generic rounded background
                // resource rather than a stream-specific one.
                override val stream_button_bg_white = R.drawable.fs_support_5_rounded_bg
                override val incident_whistle = R.drawable.icon_03_incidents_whistle
                override val action_spectators = R.drawable.icon_01_action_spectators
                override val action_people = R.drawable.icon_01_action_people
                // The jersey entries map one to one onto the cycling icon set. goldJersey and
                // silverJersey use the yellow_2 and grey variants.
                override val yellowJersey = R.drawable.icon_06_other_cycling_yellow
                override val greenJersey = R.drawable.icon_06_other_cycling_green
                override val redPolkaDotJersey = R.drawable.icon_06_other_cycling_red_dots
                override val whiteJersey = R.drawable.icon_06_other_cycling_light_grey
                override val pinkJersey = R.drawable.icon_06_other_cycling_pink
                override val redJersey = R.drawable.icon_06_other_cycling_red
                override val bluePolkaDotJersey = R.drawable.icon_06_other_cycling_blue_dots
                override val blueJersey = R.drawable.icon_06_other_cycling_blue
                override val blackJersey = R.drawable.icon_06_other_cycling_dark_grey
                override val ochreJersey = R.drawable.icon_06_other_cycling_orange
                override val turquoiseJersey = R.drawable.icon_06_other_cycling_aqua
                override val goldJersey = R.drawable.icon_06_other_cycling_yellow_2
                override val silverJersey = R.drawable.icon_06_other_cycling_grey
                override val rainbowJersey = R.drawable.icon_06_other_cycling_rainbow
                // Each headphone and pause icon has a white and a black variant, and the caller
                // picks one.
                override val icon_headphones_white = R.drawable.icon_03_incidents_audio_white
                override val icon_headphones_black = R.drawable.icon_03_incidents_audio
                override val icon_pause_white = R.drawable.ic_pause_white
                override val icon_pause_black = R.drawable.ic_pause_black
                override val icon_rank = R.drawable.icon_06_other_charts
                override val report_image_placeholder = R.drawable.report_placeholder
                override val report_thumbnail_placeholder = R.drawable.report_thumbnail_placeholder
                override val media_top_overlay_icon = R.drawable.ic_play_highlight
                override val leagues_header_hover = R.drawable.event_list_bg_all_leagues_header_hover
                override val leagues_header_hover_popular = R.drawable.event_list_bg_all_leagues_header_popular_hover
            }
            // KoinStrings is created once, when this Resources object is constructed, and it holds
            // the given appContext for as long as the object lives.
            override val strings: Strings = KoinStrings(appContext)
        },
        navigator,
        PlatformConfig(AUDIO_COMMENTS_PROJECT_TYPE)
    )
}
