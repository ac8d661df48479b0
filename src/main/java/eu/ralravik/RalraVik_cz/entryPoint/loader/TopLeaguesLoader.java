package eu.ralravik.RalraVik_cz.entryPoint.loader;

import eu.ralravik.RalraVik_cz.MyLeagues;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.data.league.top.TopLeagueList;
import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;

/**
 * Downloads the project's default top leagues (tol_ feed), hands them to MyLeagues and loads the
 * stored my leagues. Network errors are passed on; the updater keeps running, so a later load
 * still reports ready.
 */
public class TopLeaguesLoader implements Feature {

	private Updater<TopLeagueList> updater;

	@SuppressWarnings("unchecked")
	@Override
	public void load(final Listener listener) {
		onStop();
		updater = UpdaterFactory.getTopLeagueUpdater();
		updater.addCallbacks(new Callbacks<TopLeagueList>() {
			@Override
			public void onLoadFinished(TopLeagueList data) {
				onStop();
				if (data != null) {
					MyLeagues.setTopLeagueList(data);
				}
				MyLeagues.postLoad();
				listener.onReady();
			}

			@Override
			public void onNetworkError(boolean foreground) {
				listener.onError(foreground);
			}

			@Override
			public void onRefresh() {
			}

			@Override
			public void onRestart() {
			}
		});
		updater.start();
	}

	@Override
	public void onStop() {
		if (updater != null) {
			updater.stop();
			updater = null;
		}
	}

	@Override
	public int getPriority() {
		return 10000;
	}

	@Override
	public String getTag() {
		return "TL";
	}
}
