/*
 * Colour values the platform hands to shared code through Resources.color; each member is a plain
 * Int, and the interface holds no values of its own.
 */
package eu.ralravik.multiplatform.resources

interface Color {
	val header_background: Int

	val header_background_popular: Int

	val header_text: Int

	val header_text_popular: Int

	val header_text_event_list: Int

	val transparent: Int

	val stream_button_text_grey: Int

	val stream_button_text_white: Int

	val text_color_primary: Int

	val event_info_text: Int

	val event_info_text_live: Int

	val event_info_text_non_live: Int

	val event_stage_text: Int

	val event_stage_text_live: Int

	val score_live: Int

	val score_non_live: Int

	val homeFieldPlayerJerseyNumber: Int

	val otherPlayerJerseyNumber: Int

	val tennisPointsText: Int

	val lostServiceText: Int

	val lostServiceBg: Int

	/**
	 * These three tennis names also appear in Strings, but here they are colours, not ids for
	 * asString.
	 */
	val tennisSetBall: Int

	val tennisBreakBall: Int

	val tennisMatchBall: Int
}
