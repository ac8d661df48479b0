/*
 * Lazily builds one shared entry-point manager. The manager gets an executor handler and a logger
 * that sends plain messages at debug level, and crash-report messages at info level, through
 * Kocka. The class also supplies two ordered arrays of features for the manager to run.
 */
package eu.ralravik.RalraVik_cz.entryPoint;

import eu.ralravik.RalraVik_cz.dependency.ExecutorHandler;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogManager;
import eu.ralravik.javalib.dependency.LoggerHandler;
import eu.ralravik.javalib.entryPoint.EntryPointManager;
import eu.ralravik.javalib.entryPoint.EntryPointManagerImpl;

public class EntryPointManagerFactory {

	private static EntryPointManager manager;

	public static EntryPointManager getEntryPointManager() {
		// The manager is built on the first call and kept in the static field, so every later call
		// returns that same instance.
		if (manager == null) {
			manager = new EntryPointManagerImpl(new ExecutorHandler(), new LoggerHandler() {
				@Override
				public void log(String message) {
					Kocka.log(Level.DEBUG, (LogManager lm) -> lm.log(message));
				}

				@Override
				public void logCrashlytics(String message) {
					Kocka.logToCrashlytics(Level.INFO, (LogManager lm) -> lm.log(message));
				}
			});
		}
		return manager;
	}

	/**
	 * Each call makes fresh feature objects through the enum, so separate arrays never share
	 * loader instances.
	 */
	public static eu.ralravik.javalib.entryPoint.Feature[] getDefaultFeatures() {
		return new eu.ralravik.javalib.entryPoint.Feature[]{
				Feature.TIME_SYNC.make(),
				Feature.CONFIG_FEED.make(),
				Feature.MY_GAMES.make(),
				Feature.MY_TEAMS.make(),
				Feature.TOP_LEAGUES.make()
		};
	}

	/**
	 * Holds the same features as the default array except TOP_LEAGUES, with MY_GAMES and MY_TEAMS
	 * placed first.
	 */
	public static eu.ralravik.javalib.entryPoint.Feature[] getMyGamesAndMyTeamsInitFeatures() {
			return new eu.ralravik.javalib.entryPoint.Feature[]{
					Feature.MY_GAMES.make(),
					Feature.MY_TEAMS.make(),
					Feature.TIME_SYNC.make(),
					Feature.CONFIG_FEED.make(),
			};
	}


}
