/*
 * Drawable ids from the platform, read through Resources.drawable: most members are Int ids, and
 * the last four hand out further groups.
 */
package eu.ralravik.multiplatform.resources

interface Drawable {
	val icon_headphones_white: Int

	val icon_headphones_black: Int

	val leagues_header_hover_popular: Int

	val leagues_header_hover: Int

	val event_info_surface: Int

	val event_info_surface_live: Int

	val event_info_surface_non_live: Int

	val stream_button_bg_white: Int

	val stream_button_bg_dark: Int

	val stream_button_bg_red: Int

	val report_thumbnail_placeholder: Int

	val report_image_placeholder: Int

	val incident_whistle: Int

	val action_spectators: Int

	val action_people: Int

	val media_top_overlay_icon: Int

	val iconAddedTime: Int

	val iconFavorites: Int

	val iconFavoritesFilled: Int

	val icon_pause_black: Int

	val icon_pause_white: Int

	val icon_rank: Int

	val redJersey: Int

	val bluePolkaDotJersey: Int

	val yellowJersey: Int

	val whiteJersey: Int

	val pinkJersey: Int

	val greenJersey: Int

	val goldJersey: Int

	val blackJersey: Int

	val ochreJersey: Int

	val silverJersey: Int

	val redPolkaDotJersey: Int

	val turquoiseJersey: Int

	val rainbowJersey: Int

	val blueJersey: Int

	/**
	 * Unlike the Int ids above, a flag is looked up per country id with flagFor, which gives null
	 * when the platform has none.
	 */
	val countryFlags: CountryFlags

	val sportIcons: SportIcons

	val incidents: Incidents

	val lineupField: LineupField
}
