/*
 * Reports app screens, user actions, A/B variants, login state and the analytics id to a survey
 * service.
 */
package eu.ralravik.core.survicate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SurvicateManager {

	void enterMatchDetail(String tags);

	/**
	 * A league screen is identified by both a country name and an id.
	 */
	void enterLeagueScreen(@NonNull String country, int id);
	void enterSportsMainPageScreen(int id);

	void eventAddMyLeagues();

	void eventAddMyTeams();

	void eventAddMyGames();

	void eventAudioComments();

	void enterNews();

	void enterSettings();

	void leaveSettings();

	/**
	 * Records which variant the user got in a named experiment.
	 */
	void abVariant(@NonNull String name, @NonNull String variant);

	void userLoggedIn();

	void userLoggedOut();

    void setAnalyticsUserId(@NonNull String analyticsId);
}
