/*
 * Picks the Config for a sport id by first asking ConfigResolver for the duel settings. Only when
 * that result is an InvalidConfig does it ask for the no-duel settings instead.
 */
package eu.ralravik.news.articledetail.internallink;

import eu.ralravik.multiplatform.config.Config;
import eu.ralravik.multiplatform.config.ConfigResolver;
import eu.ralravik.multiplatform.config.InvalidConfig;
import eu.ralravik.multiplatform.config.Settings;

public final class SportConfigResolverKt {

	public static final Config retrieveSportConfig(int sportId) {
		ConfigResolver resolver = ConfigResolver.INSTANCE;
		Settings forDuel = Settings.Companion.getForDuel(sportId);
		Config settingsDuel = resolver.forSettings(forDuel);

		// The no-duel result is returned unchecked, so an InvalidConfig still comes back when
		// neither lookup finds valid settings.
		if (settingsDuel instanceof InvalidConfig) {
			Settings forNoDuel = Settings.Companion.getForNoDuel(sportId);
			Config settingsNoDuel = resolver.forSettings(forNoDuel);

			return settingsNoDuel;
		}

		return settingsDuel;
	}
}
