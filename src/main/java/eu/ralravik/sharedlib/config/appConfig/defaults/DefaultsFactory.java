/*
 * Builds every sport's default SportConfig once, in field initializers, and hands the same object
 * back from each accessor. defaultConfig writes the shared base: the team image, muting off, and
 * an icon for each listed notification type. A Sport then writes its names, menu icon and image,
 * and rewrites only the notification types it lists. Any type it leaves out keeps the base icon.
 * Its entries win only because it runs after defaultConfig on the same builder.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;
import eu.ralravik.sharedlib.config.notifications.NotificationType;
import eu.ralravik.sharedlib.res.Trans;

import java.util.EnumMap;
import java.util.Map;

/**
 * Default config of each sport: names, menu icon, participant placeholder and notification icons.
 * Icon ids are platform-neutral; the platform's icon resolver maps them to drawables (sport icons
 * 1 to 34, notification icons 200 to 228).
 */
public final class DefaultsFactory {

    // sport icons
    private static final int ICON_AMERICAN_FOOTBALL = 1;
    private static final int ICON_AUSSIE_RULES = 2;
    private static final int ICON_BADMINTON = 3;
    private static final int ICON_BANDY = 4;
    private static final int ICON_BASEBALL = 5;
    private static final int ICON_BASKETBALL = 6;
    private static final int ICON_BEACH_SOCCER = 7;
    private static final int ICON_BEACH_VOLLEYBALL = 8;
    private static final int ICON_BOXING = 9;
    private static final int ICON_CRICKET = 10;
    private static final int ICON_CYCLING = 11;
    private static final int ICON_DARTS = 12;
    private static final int ICON_ESPORTS = 13;
    private static final int ICON_FIELD_HOCKEY = 14;
    private static final int ICON_FLOORBALL = 15;
    private static final int ICON_FUTSAL = 16;
    private static final int ICON_GOLF = 17;
    private static final int ICON_HANDBALL = 18;
    private static final int ICON_HOCKEY = 19;
    private static final int ICON_HORSE_RACING = 20;
    private static final int ICON_KABADDI = 21;
    private static final int ICON_MMA = 22;
    private static final int ICON_MOTORSPORT = 23;
    private static final int ICON_NETBALL = 24;
    private static final int ICON_PESAPALLO = 25;
    private static final int ICON_RUGBY_LEAGUE = 26;
    private static final int ICON_RUGBY_UNION = 27;
    private static final int ICON_SNOOKER = 28;
    private static final int ICON_SOCCER = 29;
    private static final int ICON_TABLE_TENNIS = 30;
    private static final int ICON_TENNIS = 31;
    private static final int ICON_VOLLEYBALL = 32;
    private static final int ICON_WATER_POLO = 33;
    private static final int ICON_WINTER_SPORTS = 34;

    // notification icons
    private static final int NOTIFICATION_RACE_START_WINTER = 200;
    private static final int NOTIFICATION_SCORE_AMERICAN_FOOTBALL = 201;
    private static final int NOTIFICATION_SCORE_BASEBALL = 202;
    private static final int NOTIFICATION_RACE_END_WINTER = 203;
    private static final int NOTIFICATION_RACE_START = 204;
    private static final int NOTIFICATION_QUARTER = 205;
    private static final int NOTIFICATION_END_OF_SET = 206;
    private static final int NOTIFICATION_RESULT = 207;
    private static final int NOTIFICATION_GOAL_FLOORBALL = 208;
    private static final int NOTIFICATION_GOAL_SOCCER = 209;
    private static final int NOTIFICATION_GOAL_FUTSAL = 210;
    private static final int NOTIFICATION_USER = 211;
    private static final int NOTIFICATION_HALF_TIME = 212;
    private static final int NOTIFICATION_GOAL_HOCKEY = 213;
    private static final int NOTIFICATION_LINEUPS = 214;
    private static final int NOTIFICATION_WHISTLE = 215;
    /**
     * Motorsport race icons, written by motorsportRace() for the three motorsport entries.
     */
    private static final int NOTIFICATION_RACE_END_MOTORSPORT = 216;
    private static final int NOTIFICATION_RACE_START_MOTORSPORT = 217;
    /**
     * Used twice by defaultConfig: as the default icon and as the GENERAL entry.
     */
    private static final int NOTIFICATION_ON = 218;
    private static final int NOTIFICATION_RED_CARD = 219;
    private static final int NOTIFICATION_SCORE_RUGBY = 220;
    private static final int NOTIFICATION_SCORE_SNOOKER = 221;
    private static final int NOTIFICATION_TOURNAMENT_END_GOLF = 222;
    private static final int NOTIFICATION_TOURNAMENT_START_GOLF = 223;
    private static final int NOTIFICATION_WICKET = 224;
    private static final int NOTIFICATION_VIDEO = 226;
    private static final int NOTIFICATION_ARTICLE = 227;

    /**
     * Default image of team sports; Sport starts with it, and players() replaces it with
     * IMAGE_NONE.
     */
    private static final String IMAGE_TEAM = "team";
    private static final String IMAGE_NONE = "";

    /**
     * Anonymous SportConfig with no parents of its own. It writes the base that each Sport builds
     * on, so a notification type added here gets an icon in every Sport that does not list that
     * type.
     */
    private final SportConfig defaultConfig = new SportConfig() {
        @Override
        public void override(ConfigBuilder builder) {
            builder.participantImage().setDefaultImage(IMAGE_TEAM);
            // Base value only: VariantSportConfig writes its isDuel over this, so DuelFactory's
            // chains, built with true, end with muting allowed.
            builder.notifications().setAllowNotificationMuting(false);
            // A Sport's icon() calls overwrite these per-type entries. Tennis, for example, ends
            // with PERIOD_END at NOTIFICATION_END_OF_SET (206) instead of NOTIFICATION_QUARTER
            // (205). RACE_END here shares NOTIFICATION_RESULT (207) with RESULT.
            builder.notifications().icons()
                    .setDefaultIcon(NOTIFICATION_ON)
                    .setIcon(NotificationType.GENERAL, NOTIFICATION_ON)
                    .setIcon(NotificationType.MATCH_START, NOTIFICATION_WHISTLE)
                    .setIcon(NotificationType.GOAL, NOTIFICATION_GOAL_SOCCER)
                    .setIcon(NotificationType.PERIOD_END, NOTIFICATION_QUARTER)
                    .setIcon(NotificationType.HALF_TIME, NOTIFICATION_HALF_TIME)
                    .setIcon(NotificationType.RED_CARD, NOTIFICATION_RED_CARD)
                    .setIcon(NotificationType.RESULT, NOTIFICATION_RESULT)
                    .setIcon(NotificationType.LINEUPS, NOTIFICATION_LINEUPS)
                    .setIcon(NotificationType.RACE_START, NOTIFICATION_RACE_START)
                    .setIcon(NotificationType.RACE_END, NOTIFICATION_RESULT)
                    .setIcon(NotificationType.MY_TEAMS, NOTIFICATION_USER)
                    .setIcon(NotificationType.VIDEO, NOTIFICATION_VIDEO)
                    .setIcon(NotificationType.NEWS, NOTIFICATION_ARTICLE);
        }
    };

    /**
     * Soccer lists no icons, so every notification type keeps the base from defaultConfig,
     * including GOAL as NOTIFICATION_GOAL_SOCCER (209), and its image stays team.
     */
    private final SportConfig soccer = new Sport(Trans.SPORT_SOCCER, Trans.MENU_SOCCER, ICON_SOCCER);
    /**
     * players() and icon() change this same Sport and return it, so the result of the chain stored
     * here is the configured object itself.
     */
    private final SportConfig tennis = new Sport(Trans.SPORT_TENNIS, Trans.MENU_TENNIS, ICON_TENNIS)
            .players().icon(NotificationType.PERIOD_END, NOTIFICATION_END_OF_SET);
    private final SportConfig basketball = new Sport(Trans.SPORT_BASKETBALL, Trans.MENU_BASKETBALL, ICON_BASKETBALL);
    /**
     * Only GOAL changes for hockey: 213 replaces the base 209, and every other type keeps its
     * defaultConfig icon.
     */
    private final SportConfig hockey = new Sport(Trans.SPORT_HOCKEY, Trans.MENU_HOCKEY, ICON_HOCKEY)
            .icon(NotificationType.GOAL, NOTIFICATION_GOAL_HOCKEY);
    private final SportConfig americanFootball = new Sport(Trans.SPORT_AMERICAN_FOOTBALL, Trans.MENU_AMERICAN_FOOTBALL, ICON_AMERICAN_FOOTBALL)
            .icon(NotificationType.GOAL, NOTIFICATION_SCORE_AMERICAN_FOOTBALL);
    private final SportConfig baseball = new Sport(Trans.SPORT_BASEBALL, Trans.MENU_BASEBALL, ICON_BASEBALL)
            .icon(NotificationType.GOAL, NOTIFICATION_SCORE_BASEBALL);
    private final SportConfig handball = new Sport(Trans.SPORT_HANDBALL, Trans.MENU_HANDBALL, ICON_HANDBALL);
    private final SportConfig rugbyUnion = new Sport(Trans.SPORT_RUGBY_UNION, Trans.MENU_RUGBY_UNION, ICON_RUGBY_UNION)
            .icon(NotificationType.GOAL, NOTIFICATION_SCORE_RUGBY);
    private final SportConfig floorball = new Sport(Trans.SPORT_FLOORBALL, Trans.MENU_FLOORBALL, ICON_FLOORBALL)
            .icon(NotificationType.GOAL, NOTIFICATION_GOAL_FLOORBALL);
    private final SportConfig bandy = new Sport(Trans.SPORT_BANDY, Trans.MENU_BANDY, ICON_BANDY);
    private final SportConfig futsal = new Sport(Trans.SPORT_FUTSAL, Trans.MENU_FUTSAL, ICON_FUTSAL)
            .icon(NotificationType.GOAL, NOTIFICATION_GOAL_FUTSAL);
    private final SportConfig volleyball = new Sport(Trans.SPORT_VOLLEYBALL, Trans.MENU_VOLLEYBALL, ICON_VOLLEYBALL)
            .icon(NotificationType.PERIOD_END, NOTIFICATION_END_OF_SET);
    /**
     * Cricket's GOAL icon is NOTIFICATION_WICKET (224), replacing the base 209.
     */
    private final SportConfig cricket = new Sport(Trans.SPORT_CRICKET, Trans.MENU_CRICKET, ICON_CRICKET)
            .icon(NotificationType.GOAL, NOTIFICATION_WICKET);
    private final SportConfig darts = new Sport(Trans.SPORT_DARTS, Trans.MENU_DARTS, ICON_DARTS)
            .players().icon(NotificationType.PERIOD_END, NOTIFICATION_END_OF_SET);
    /**
     * Snooker drops the team image and swaps GOAL to NOTIFICATION_SCORE_SNOOKER. The order of
     * players() and icon() does not matter, since they touch different fields.
     */
    private final SportConfig snooker = new Sport(Trans.SPORT_SNOOKER, Trans.MENU_SNOOKER, ICON_SNOOKER)
            .players().icon(NotificationType.GOAL, NOTIFICATION_SCORE_SNOOKER);
    /**
     * Boxing only drops the team image; all of its notification icons are the base ones.
     */
    private final SportConfig boxing = new Sport(Trans.SPORT_BOXING, Trans.MENU_BOXING, ICON_BOXING).players();
    private final SportConfig beachVolleyball = new Sport(Trans.SPORT_BEACH_VOLLEYBALL, Trans.MENU_BEACH_VOLLEYBALL, ICON_BEACH_VOLLEYBALL)
            .players().icon(NotificationType.PERIOD_END, NOTIFICATION_END_OF_SET);
    private final SportConfig aussieRules = new Sport(Trans.SPORT_AUSSIE_RULES, Trans.MENU_AUSSIE_RULES, ICON_AUSSIE_RULES);
    private final SportConfig rugbyLeague = new Sport(Trans.SPORT_RUGBY_LEAGUE, Trans.MENU_RUGBY_LEAGUE, ICON_RUGBY_LEAGUE)
            .icon(NotificationType.GOAL, NOTIFICATION_SCORE_RUGBY);
    private final SportConfig badminton = new Sport(Trans.SPORT_BADMINTON, Trans.MENU_BADMINTON, ICON_BADMINTON)
            .players().icon(NotificationType.PERIOD_END, NOTIFICATION_END_OF_SET);
    private final SportConfig waterPolo = new Sport(Trans.SPORT_WATER_POLO, Trans.MENU_WATER_POLO, ICON_WATER_POLO);
    /**
     * Golf rewrites both race types: RACE_START goes from 204 to 223, and RACE_END, which
     * defaultConfig set to 207, becomes 222.
     */
    private final SportConfig golf = new Sport(Trans.SPORT_GOLF, Trans.MENU_GOLF, ICON_GOLF)
            .players()
            .icon(NotificationType.RACE_START, NOTIFICATION_TOURNAMENT_START_GOLF)
            .icon(NotificationType.RACE_END, NOTIFICATION_TOURNAMENT_END_GOLF);
    private final SportConfig fieldHockey = new Sport(Trans.SPORT_FIELD_HOCKEY, Trans.MENU_FIELD_HOCKEY, ICON_FIELD_HOCKEY);
    private final SportConfig tableTennis = new Sport(Trans.SPORT_TABLE_TENNIS, Trans.MENU_TABLE_TENNIS, ICON_TABLE_TENNIS)
            .players().icon(NotificationType.PERIOD_END, NOTIFICATION_END_OF_SET);
    private final SportConfig beachSoccer = new Sport(Trans.SPORT_BEACH_SOCCER, Trans.MENU_BEACH_SOCCER, ICON_BEACH_SOCCER);
    private final SportConfig mma = new Sport(Trans.SPORT_MMA, Trans.MENU_MMA, ICON_MMA).players();
    private final SportConfig netball = new Sport(Trans.SPORT_NETBALL, Trans.MENU_NETBALL, ICON_NETBALL);
    private final SportConfig pesapallo = new Sport(Trans.SPORT_PESAPALLO, Trans.MENU_PESAPALLO, ICON_PESAPALLO);
    /**
     * Motorsport and its two sub-sports share ICON_MOTORSPORT and the same race icons (217 start,
     * 216 end). They keep the team image, because motorsportRace() does not call players().
     */
    private final SportConfig motorsport = new Sport(Trans.SPORT_MOTORSPORT, Trans.MENU_MOTORSPORT, ICON_MOTORSPORT)
            .motorsportRace();
    private final SportConfig autoRacing = new Sport(Trans.SPORT_MOTORSPORT_AUTO_RACING, Trans.MENU_MOTORSPORT_AUTO_RACING, ICON_MOTORSPORT)
            .motorsportRace();
    private final SportConfig motoRacing = new Sport(Trans.SPORT_MOTORSPORT_MOTO_RACING, Trans.MENU_MOTORSPORT_MOTO_RACING, ICON_MOTORSPORT)
            .motorsportRace();
    private final SportConfig cycling = new Sport(Trans.SPORT_CYCLING, Trans.MENU_CYCLING, ICON_CYCLING).players();
    private final SportConfig horseRacing = new Sport(Trans.SPORT_HORSE_RACING, Trans.MENU_HORSE_RACING, ICON_HORSE_RACING).players();
    private final SportConfig esports = new Sport(Trans.SPORT_ESPORTS, Trans.MENU_ESPORTS, ICON_ESPORTS);
    /**
     * winterRace() calls players() and sets race icons 200 and 203. The five winter entries share
     * ICON_WINTER_SPORTS and differ only in their two Trans keys.
     */
    private final SportConfig winterSports = new Sport(Trans.SPORT_WINTER_SPORTS, Trans.MENU_WINTER_SPORTS, ICON_WINTER_SPORTS)
            .winterRace();
    private final SportConfig skiJumping = new Sport(Trans.SPORT_WINTER_SPORTS_SKI_JUMPING, Trans.MENU_WINTER_SPORTS_SKI_JUMPING, ICON_WINTER_SPORTS)
            .winterRace();
    private final SportConfig alpineSkiing = new Sport(Trans.SPORT_WINTER_SPORTS_ALPINE_SKIING, Trans.MENU_WINTER_SPORTS_ALPINE_SKIING, ICON_WINTER_SPORTS)
            .winterRace();
    private final SportConfig crossCountry = new Sport(Trans.SPORT_WINTER_SPORTS_CROSS_COUNTRY, Trans.MENU_WINTER_SPORTS_CROSS_COUNTRY, ICON_WINTER_SPORTS)
            .winterRace();
    private final SportConfig biathlon = new Sport(Trans.SPORT_WINTER_SPORTS_BIATHLON, Trans.MENU_WINTER_SPORTS_BIATHLON, ICON_WINTER_SPORTS)
            .winterRace();
    private final SportConfig kabaddi = new Sport(Trans.SPORT_KABADDI, Trans.MENU_KABADDI, ICON_KABADDI);

    /**
     * Applied first for every sport.
     */
    public SportConfig defaultConfig() {
        // Returns the one instance made with this factory, as every accessor below does, so two
        // lookups give the same object.
        return defaultConfig;
    }

    public SportConfig soccer() { return soccer; }

    public SportConfig tennis() { return tennis; }

    public SportConfig basketball() { return basketball; }

    public SportConfig hockey() { return hockey; }

    /**
     * DuelFactory's method reference uses this accessor name, so renaming it means changing that
     * reference too.
     */
    public SportConfig americanFootbal() { return americanFootball; }

    public SportConfig baseball() { return baseball; }

    public SportConfig handball() { return handball; }

    public SportConfig rugbyUnion() { return rugbyUnion; }

    public SportConfig floorball() { return floorball; }

    public SportConfig bandy() { return bandy; }

    public SportConfig futsal() { return futsal; }

    public SportConfig volleyball() { return volleyball; }

    public SportConfig cricket() { return cricket; }

    public SportConfig darts() { return darts; }

    public SportConfig snooker() { return snooker; }

    public SportConfig boxing() { return boxing; }

    public SportConfig beachVolleyball() { return beachVolleyball; }

    public SportConfig aussieRules() { return aussieRules; }

    public SportConfig rugbyLeague() { return rugbyLeague; }

    public SportConfig badminton() { return badminton; }

    public SportConfig waterPolo() { return waterPolo; }

    public SportConfig golf() { return golf; }

    public SportConfig fieldHockey() { return fieldHockey; }

    public SportConfig tableTennis() { return tableTennis; }

    public SportConfig beachSoccer() { return beachSoccer; }

    public SportConfig mma() { return mma; }

    public SportConfig netball() { return netball; }

    public SportConfig pesapallo() { return pesapallo; }

    public SportConfig motorsport() { return motorsport; }

    public SportConfig autoRacing() { return autoRacing; }

    public SportConfig motoRacing() { return motoRacing; }

    public SportConfig cycling() { return cycling; }

    public SportConfig horseRacing() { return horseRacing; }

    public SportConfig esports() { return esports; }

    public SportConfig winterSports() { return winterSports; }

    public SportConfig skiJumping() { return skiJumping; }

    public SportConfig alpineSkiing() { return alpineSkiing; }

    public SportConfig crossCountry() { return crossCountry; }

    public SportConfig biathlon() { return biathlon; }

    /**
     * Kabaddi uses only the base icons and the team image.
     */
    public SportConfig kabaddi() { return kabaddi; }

    /**
     * Default config of one sport. Sports whose participants are single players have no common
     * participant placeholder, so their default image is empty.
     */
    private static final class Sport extends SportConfig {
        /**
         * Trans keys rather than resolved text; override() passes them on unchanged.
         */
        private final String nameKey;
        private final String menuNameKey;
        /**
         * One of the ICON_ constants, written to the menu builder.
         */
        private final int iconResId;
        /**
         * Holds only this sport's overrides, keyed by type. An EnumMap iterates in the enum's
         * declaration order, and a second icon() for the same type replaces the first.
         */
        private final Map<NotificationType, Integer> icons = new EnumMap<>(NotificationType.class);
        /**
         * Starts as the team image; only players(), called directly or through winterRace(),
         * changes it.
         */
        private String defaultImage = IMAGE_TEAM;

        Sport(String nameKey, String menuNameKey, int iconResId) {
            this.nameKey = nameKey;
            this.menuNameKey = menuNameKey;
            this.iconResId = iconResId;
        }

        /**
         * Returns this so it can sit in a chain; calling it twice has the same effect as calling
         * it once.
         */
        Sport players() {
            defaultImage = IMAGE_NONE;
            return this;
        }

        /**
         * Records an override for one type. The parameter shadows the iconResId field, so the
         * value goes into the map, not into the sport icon.
         */
        Sport icon(NotificationType type, int iconResId) {
            icons.put(type, iconResId);
            return this;
        }

        /**
         * Sets both race types to the motorsport icons and returns this; the image is left as it
         * is.
         */
        Sport motorsportRace() {
            return icon(NotificationType.RACE_START, NOTIFICATION_RACE_START_MOTORSPORT)
                    .icon(NotificationType.RACE_END, NOTIFICATION_RACE_END_MOTORSPORT);
        }

        /**
         * Calls players() first for its effect on the image, then sets both race types to the
         * winter icons. For biathlon this gives IMAGE_NONE, RACE_START 200, RACE_END 203, and all
         * other types from defaultConfig.
         */
        Sport winterRace() {
            players();
            return icon(NotificationType.RACE_START, NOTIFICATION_RACE_START_WINTER)
                    .icon(NotificationType.RACE_END, NOTIFICATION_RACE_END_WINTER);
        }

        @Override
        public void override(ConfigBuilder builder) {
            // Names, menu icon and image are written for every sport, so each replaces whatever
            // defaultConfig wrote; for team sports the image write stores team again.
            builder.names().setNameKey(nameKey).setMenuNameKey(menuNameKey);
            builder.menu().setIconResId(iconResId);
            builder.participantImage().setDefaultImage(defaultImage);
            // Only the listed types are written. With an empty map, as for soccer, the loop does
            // nothing and the base icon table stays whole.
            for (Map.Entry<NotificationType, Integer> icon : icons.entrySet()) {
                builder.notifications().icons().setIcon(icon.getKey(), icon.getValue());
            }
        }
    }
}
