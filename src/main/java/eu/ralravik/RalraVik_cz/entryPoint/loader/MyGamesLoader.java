/*
 * Runs MyGames.init with the app's user repository, then MyGames.postLoad, once per loader
 * instance, and reports ready synchronously. Later load calls only report ready, and onStop does
 * nothing.
 */
package eu.ralravik.RalraVik_cz.entryPoint.loader;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;

public class MyGamesLoader implements Feature {

	private boolean loaded;

	@Override
	public void load(Listener listener) {
		if (loaded) {
			listener.onReady();
			return;
		}

		// The flag is set before init, so if init or postLoad throws, a later load reports ready
		// without trying again.
		loaded = true;
		MyGames.init(App.getInstance().userRepository);
		MyGames.postLoad();
		listener.onReady();
	}

	@Override
	public int getPriority() {
		return 10000;
	}

	@Override
	public String getTag() {
		return "MG";
	}

	@Override
	public void onStop() {
	}
}
