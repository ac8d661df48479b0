/*
 * Supplies int color values for UI parts such as headers, stream buttons, event info and stage
 * text, scores, jersey numbers and tennis markers. Several of them come as live and non-live
 * pairs, so callers pick one by the event's state.
 */
package eu.ralravik.multiplatform.resources;

public interface Color {
	 int getHeader_background();

	 int getHeader_background_popular();

	 int getHeader_text();

	 int getHeader_text_popular();

	 int getHeader_text_event_list();

	 int getTransparent();

	 int getStream_button_text_grey();

	 int getStream_button_text_white();

	 int getText_color_primary();

	 int getEvent_info_text();

	 int getEvent_info_text_live();

	 int getEvent_info_text_non_live();

	 int getEvent_stage_text();

	 int getEvent_stage_text_live();

	 int getScore_live();

	 int getScore_non_live();

	 int getHomeFieldPlayerJerseyNumber();

	 int getOtherPlayerJerseyNumber();

	 int getTennisPointsText();

	 int getLostServiceText();

	 int getLostServiceBg();

	 int getTennisSetBall();

	 int getTennisBreakBall();

	 int getTennisMatchBall();
}
