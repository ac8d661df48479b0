/*
 * Registers sport configs once for the class and reads them back through the shared resolver by
 * settings: the default, duel and no-duel variants of a sport. The factory's translator prefixes
 * each key with en:, so the tests can see which translation key a name came from. A lookup for a
 * variant or sport without a registered config returns an invalid config with fixed fallback
 * values.
 */
package eu.ralravik.sharedlib.config;

import eu.ralravik.sharedlib.config.appConfig.defaults.SportConfigFactoryImpl;
import eu.ralravik.sharedlib.config.notifications.NotificationType;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ApplicationConfigTest {

    private static final Resolver resolver = ConfigResolver.getInstance();

    @BeforeClass
    public static void init() {
        // 20 has no config at all; 2 is not allowed, so it must stay unregistered.
        new ApplicationConfig(new HashSet<>(Arrays.asList(1, 4, 20, 23, 34)),
                new SportConfigFactoryImpl(key -> "en:" + key)).init();
    }

    @Test
    public void defaultConfigHasSportNamesIconsAndImage() {
        // Sport 1's default settings give a valid config whose names are the translator's output
        // for the sport's keys.
        Config soccer = resolver.forSettings(Settings.getDefaultFor(1));
        assertTrue(resolver.isValid(soccer));
        assertEquals("en:TRANS_SPORT_SOCCER", soccer.names().name());
        assertEquals("en:TRANS_MENU_SOCCER", soccer.names().menuName());
        assertEquals(29, soccer.menu().iconResId());
        assertEquals("team", soccer.participantImage().defaultImage());
        assertEquals(209, soccer.notifications().getNotificationIcon(NotificationType.GOAL));
    }

    @Test
    public void sportOverridesReplaceGlobalDefaults() {
        Config hockey = resolver.forSettings(Settings.getDefaultFor(4));
        // Sport 4 replaces the goal icon that sport 1 reports as 209 with its own, 213.
        assertEquals(213, hockey.notifications().getNotificationIcon(NotificationType.GOAL));
        // not overridden by hockey: the global default stays
        assertEquals(215, hockey.notifications().getNotificationIcon(NotificationType.MATCH_START));
        // Sport 23's default image is empty, unlike the team image of sport 1.
        assertEquals("", resolver.forSettings(Settings.getDefaultFor(23)).participantImage().defaultImage());
    }

    @Test
    public void onlyDuelEventsAllowMuting() {
        // For sport 23, muting is allowed only in the duel variant; the no-duel and default
        // settings both disallow it.
        assertTrue(resolver.forSettings(Settings.getForDuel(23)).notifications().allowNotificationMuting());
        assertFalse(resolver.forSettings(Settings.getForNoDuel(23)).notifications().allowNotificationMuting());
        assertFalse(resolver.forSettings(Settings.getDefaultFor(23)).notifications().allowNotificationMuting());
    }

    @Test
    public void missingVariantsAndSportsGiveTheInvalidConfig() {
        // soccer has no no-duel config, cycling no duel config, 20 none, 2 was not allowed
        Config[] invalid = {
                resolver.forSettings(Settings.getForNoDuel(1)),
                resolver.forSettings(Settings.getForDuel(34)),
                resolver.forSettings(Settings.getDefaultFor(20)),
                resolver.forSettings(Settings.getDefaultFor(2)),
        };
        // Every invalid config reports the same fallbacks: isValid false, icon -1, a null default
        // image and no muting.
        for (Config config : invalid) {
            assertFalse(resolver.isValid(config));
            assertEquals(-1, config.menu().iconResId());
            assertNull(config.participantImage().defaultImage());
            assertFalse(config.notifications().allowNotificationMuting());
        }
    }
}
