package eu.ralravik.RalraVik_cz.entryPoint.loader;

import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;

/**
 * Loads the stored my teams, as MyGamesLoader does for my games.
 */
public class MyTeamsLoader implements Feature {

	private boolean loaded;

	@Override
	public void load(Listener listener) {
		// MyTeams is loaded at most once per loader instance; later loads report ready at once.
		if (!loaded) {
			loaded = true;
			MyTeams.getInstance().init();
			MyTeams.getInstance().postLoad();
		}
		listener.onReady();
	}

	@Override
	public int getPriority() {
		return 10000;
	}

	@Override
	public String getTag() {
		return "MT";
	}

	@Override
	public void onStop() {
	}
}
