/*
 * Lists the startup features, and each constant's make builds a new feature object on every call.
 * CONFIG_FEED and TIME_SYNC return their loaders directly. SPORT_FEED, MY_GAMES, MY_TEAMS and
 * TOP_LEAGUES instead hand a loader constructor to FeatureContextWrapper, which builds the loader
 * itself and can build a replacement when its data context is destroyed.
 */
package eu.ralravik.RalraVik_cz.entryPoint;

import eu.ralravik.RalraVik_cz.entryPoint.loader.ConfigFeedLoader;
import eu.ralravik.RalraVik_cz.entryPoint.loader.MyGamesLoader;
import eu.ralravik.RalraVik_cz.entryPoint.loader.MyTeamsLoader;
import eu.ralravik.RalraVik_cz.entryPoint.loader.TimeSyncLoader;
import eu.ralravik.RalraVik_cz.entryPoint.loader.TopLeaguesLoader;
import eu.ralravik.RalraVik_cz.loader.SportFeedFeatureLoader;

public enum Feature implements FeatureCreator {
	CONFIG_FEED {
		@Override
		public eu.ralravik.javalib.entryPoint.Feature make() {
			return new ConfigFeedLoader();
		}
	},
	SPORT_FEED {
		@Override
		public eu.ralravik.javalib.entryPoint.Feature make() {
			// Passing the constructor reference rather than a built loader lets the wrapper make a
			// new loader later, from onContextDestroyed.
			return new FeatureContextWrapper(SportFeedFeatureLoader::new);
		}
	},
	TIME_SYNC {
		@Override
		public eu.ralravik.javalib.entryPoint.Feature make() {
			return new TimeSyncLoader();
		}
	},
	MY_GAMES {
		@Override
		public eu.ralravik.javalib.entryPoint.Feature make() {
			return new FeatureContextWrapper(MyGamesLoader::new);
		}
	},
	MY_TEAMS {
		@Override
		public eu.ralravik.javalib.entryPoint.Feature make() {
			return new FeatureContextWrapper(MyTeamsLoader::new);
		}
	},
	TOP_LEAGUES {
		@Override
		public eu.ralravik.javalib.entryPoint.Feature make() {
			return new FeatureContextWrapper(TopLeaguesLoader::new);
		}
	}

}
