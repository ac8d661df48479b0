/*
 * Shared helpers for parsed sports data and UI. Three enums map integer idents from parsed data to
 * constants, each through a ParsedKeyByIdent table built from its values(). Static methods split a
 * statistic string at its percent sign, compare dotted version strings, hand out one lazily
 * created Collator, look up localized day names, format dates in two styles, and swap a view's
 * background while keeping its padding.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;
import android.view.View;

import eu.ralravik.multiplatform.time.DateTimeUtils;
import eu.ralravik.multiplatform.time.FormattedDateTime;
import eu.ralravik.multiplatform.time.ServerTime;
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Common {

    /**
     * Created on the first getCollator call and then reused, so the default locale at that moment
     * is the one used for all later comparisons.
     */
    private static Collator collator;

    /**
     * Declaration order differs from ident order (DRAW is 0), so ordinal() cannot stand in for
     * getIdent().
     */
    public enum EventParticipantType implements IdentAble<Integer> {
        HOME(1),
        DRAW(0),
        AWAY(2);

        private final int ident;

        EventParticipantType(int ident) {
            this.ident = ident;
        }

        public Integer getIdent() {
            return ident;
        }

        /**
         * Built from values(), so every constant is resolvable by its ident; this static field is
         * initialized after the constants exist, as Java requires.
         */
        private static final ParsedKeyByIdent<Integer, EventParticipantType> keysByIdent = new ParsedKeyByIdent<>(EventParticipantType.values(), null);

        public static EventParticipantType getByIdent(int ident) {
            return keysByIdent.getKey(ident);
        }
    }

    public enum ParticipantType implements IdentAble<Integer> {
        TEAM(1), PLAYER(2), PAIR_1(5), PAIR_2(6), PLAYER_1(7), PLAYER_2(8),
        GOALKEEPER(12), DEFENDER(13), MIDFIELDER(14), FORWARD(15),
        CLUB(16), NATIONAL(17);

        public static final String DEFAULT_EMPTY_LOGO = "team";

        private final int id;

        ParticipantType(int id) {
            this.id = id;
        }

        public boolean isPlayer() {
            return isPlayer(this.id);
        }

        /**
         * True for every type except TEAM, CLUB and NATIONAL, and false for ids matching no
         * constant. For example, isPlayer(12) is true, while isPlayer(16) and isPlayer(3) are
         * false.
         */
        public static boolean isPlayer(int id) {
            return ((id == PLAYER.id) || (id == PAIR_1.id) || (id == PAIR_2.id) || (id == PLAYER_1.id) || (id == PLAYER_2.id)
                    || (id == GOALKEEPER.id) || (id == DEFENDER.id) || (id == MIDFIELDER.id) || (id == FORWARD.id));
        }

        private static final ParsedKeyByIdent<Integer, ParticipantType> keysByIdent = new ParsedKeyByIdent<>(ParticipantType.values(), null);

        public static ParticipantType getById(int id) {
            return keysByIdent.getKey(id);
        }

        public int getId() {
            return this.id;
        }

        /**
         * TEAM always gets "team" whatever the gender; any other type gets "men" for 1, "women"
         * for 2 and an empty string for any other value.
         */
        public String getLogo(int genderType) {
            if (this == TEAM) {
                return DEFAULT_EMPTY_LOGO;
            } else if (genderType == 1) {
                return "men";
            } else if (genderType == 2) {
                return "women";
            } else {
                return "";
            }
        }

        public Integer getIdent() {
            return id;
        }

    }

    public enum TBallsTypes implements IdentAble<Integer> {

        BP(1),
        SP(2),
        MP(3);

        private final int ident;

        TBallsTypes(int ident) {
            this.ident = ident;
        }

        public Integer getIdent() {
            return ident;
        }

        private static final ParsedKeyByIdent<Integer, TBallsTypes> keysByIdent = new ParsedKeyByIdent<>(TBallsTypes.values(), null);

        public static TBallsTypes getByIdent(int ident) {
            return keysByIdent.getKey(ident);
        }

    }

    /**
     * Null or empty input gives an empty list. With a % that is not the last character, the
     * lookbehind split cuts after each %, so "60% 40" yields "60%" and "40" with spaces removed
     * from the second part. A value ending in %, such as "60% 40%", is kept as one element.
     */
    public static List<String> splitStatistic(String statistic) {
        List<String> splitStatistic = new ArrayList<>();
        if (statistic != null && !statistic.isEmpty()) {
            String lastChar = String.valueOf(statistic.charAt(statistic.length() - 1));
            if (statistic.contains("%") && !lastChar.equals("%")) {
                String[] statistics = statistic.split("(?<=%)");
                splitStatistic.add(statistics[0]);
                splitStatistic.add(statistics[1].replace(" ", ""));
            } else {
                splitStatistic.add(statistic);
            }
        }
        return splitStatistic;
    }

    /**
     * Compares only the first three dot-separated parts as numbers, ignoring any fourth part, and
     * returns -10 when either side has fewer than three. Example: "5.10.0" against "5.9.3" ties on
     * 5, then 10 > 9 gives 1.
     */
    public static int compareVersions(String ver1, String ver2) {
        String[] parts1 = ver1.split("\\.");
        String[] parts2 = ver2.split("\\.");
        if (parts1.length < 3 || parts2.length < 3) {
            return -10;
        }
        for (int i = 0; i < 3; i++) {
            if (NumberUtils.parseIntSafe(parts1[i]) > NumberUtils.parseIntSafe(parts2[i])) {
                return 1;
            } else if (NumberUtils.parseIntSafe(parts1[i]) < NumberUtils.parseIntSafe(parts2[i])) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Synchronized so two threads cannot both create the instance. PRIMARY strength compares base
     * letters only, so case and accent differences do not change the order.
     */
    public static synchronized Collator getCollator() {
        if (collator == null) {
            collator = Collator.getInstance(Locale.getDefault());
            collator.setStrength(Collator.PRIMARY);
        }
        return collator;
    }

    /**
     * dayOfWeek is used directly as an index into calendarDaysFull, so it must fall inside that
     * array's range, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static String getFullDayName(int dayOfWeek, Context ctx) {
        return ctx.getResources().getStringArray(R.array.calendarDaysFull)[dayOfWeek];
    }

    /**
     * The weekday number is computed in TimeZoneProviderImpl's zone before the array lookup.
     */
    public static String getFullDayName(long timeSeconds, Context ctx) {
        int dayOfWeek = DateTimeUtils.INSTANCE.getDayOfWeekNumber(timeSeconds, TimeZoneProviderImpl.INSTANCE);
        return getFullDayName(dayOfWeek, ctx);
    }

    /**
     * The year of the current server time and the year of utimeSeconds are compared. If they
     * match, the short date format is returned; otherwise the year format is returned. Seconds are
     * cast to int before conversion.
     */
    public static String getH2hDate(long utimeSeconds) {
        ServerTime st = ServerTime.INSTANCE;
        int currentYear = DateTimeUtils.INSTANCE.getYearFromMillisInTZ(ServerTime.INSTANCE.getCurrentTimeUTCMillis(), st.getTimeZoneProvider());
        int mYear = DateTimeUtils.INSTANCE.getYearFromMillisInTZ(DateTimeUtils.INSTANCE.getMillisFromSeconds((int) utimeSeconds), st.getTimeZoneProvider());
        if (currentYear ==  mYear) {
            return FormattedDateTime.DateShort.INSTANCE.createFromSeconds((int) utimeSeconds, TimeZoneProviderImpl.INSTANCE);
        }
        return FormattedDateTime.Year.INSTANCE.createFromSeconds((int) utimeSeconds, TimeZoneProviderImpl.INSTANCE);
    }

    /**
     * On Android, setting a background drawable can replace the view's padding with the drawable's
     * own padding, so the four values are saved first and reapplied after the background is set.
     */
    public static void setBackgroundResource(View view, int resid) {
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        view.setBackgroundResource(resid);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }
}
