/*
 * Supplies int drawable values for icons, backgrounds, placeholders and jersey colours. It also
 * exposes four nested groups (country flags, sport icons, incidents and lineup field) through
 * getters that return further interfaces.
 */
package eu.ralravik.multiplatform.resources;

public interface Drawable {
	 int getIcon_headphones_white();

	 int getIcon_headphones_black();

	 int getLeagues_header_hover_popular();

	 int getLeagues_header_hover();

	 int getEvent_info_surface();

	 int getEvent_info_surface_live();

	 int getEvent_info_surface_non_live();

	 int getStream_button_bg_white();

	 int getStream_button_bg_dark();

	 int getStream_button_bg_red();

	 int getReport_thumbnail_placeholder();

	 int getReport_image_placeholder();

	 int getIncident_whistle();

	 int getAction_spectators();

	 int getAction_people();

	 int getMedia_top_overlay_icon();

	 int getIconAddedTime();

	 int getIconFavorites();

	 int getIconFavoritesFilled();

	 int getIcon_pause_black();

	 int getIcon_pause_white();

	 int getIcon_rank();

	 /**
	  * One getter per jersey colour or pattern, each returning its own drawable value.
	  */
	 int getRedJersey();

	 int getBluePolkaDotJersey();

	 int getYellowJersey();

	 int getWhiteJersey();

	 int getPinkJersey();

	 int getGreenJersey();

	 int getGoldJersey();

	 int getBlackJersey();

	 int getOchreJersey();

	 int getSilverJersey();

	 int getRedPolkaDotJersey();

	 int getTurquoiseJersey();

	 int getRainbowJersey();

	 int getBlueJersey();

	/**
	 * These four getters return grouped resource interfaces instead of single int values.
	 */
	CountryFlags getCountryFlags();

	SportIcons getSportIcons();

	Incidents getIncidents();

	LineupField getLineupField();
}
