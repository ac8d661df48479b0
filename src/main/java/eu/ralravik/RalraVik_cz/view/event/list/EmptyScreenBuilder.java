/*
 * Collects the text, image, calendar navigation flag, day-change listener and the previous and
 * next match messages for an empty event list screen, then builds an EmptyScreenModelImpl from
 * them. When no match date is known, the last and next setters format a day-count message from the
 * calendar range and mark the day as Integer.MIN_VALUE. Otherwise they insert the formatted match
 * date and store its day offset from today. Fields left unset reach the model as null, 0 or false,
 * and build does not reset them, so repeated builds repeat the same values until setters change
 * them.
 */
package eu.ralravik.RalraVik_cz.view.event.list;

import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.multiplatform.time.CurrentTime;
import eu.ralravik.multiplatform.time.DateTimeUtils;
import eu.ralravik.multiplatform.time.FormattedDateTime;
import eu.ralravik.multiplatform.time.TimeZoneProvider;
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl;
import eu.ralravik.multiplatform.time.TimeZoneResolver;
import eu.ralravik.sharedlib.config.Resolver;
import eu.ralravik.sharedlib.config.Settings;

public class EmptyScreenBuilder {

    private String emptyText;
    private int image;
    private boolean navigationEnable;
    private String lastMessage;
    private int lastDay;
    private String nextMessage;
    private int nextDay;
    private EmptyScreenManager.OnDayChangeListener onDayChangeListener;
    private final CurrentTime currentTime;
    private final Resolver configResolver;
    private final IconResourceResolver iconResourceResolver;
    private final TimeZoneProvider timeZoneProvider;
    private final int calendarRange;

    public EmptyScreenBuilder(
            CurrentTime currentTime,
            Resolver configResolver,
            IconResourceResolver iconResourceResolver
    ) {
        this.currentTime = currentTime;
        this.configResolver = configResolver;
        this.iconResourceResolver = iconResourceResolver;
        this.timeZoneProvider = TimeZoneProviderImpl.INSTANCE;
        // This constructor reads the calendar range from the global app config once; the other
        // constructor takes it, and the time zone provider, as arguments.
        this.calendarRange = Config.INSTANCE.getApp().getCalendarRange().get();
    }

    public EmptyScreenBuilder(
            CurrentTime currentTime,
            Resolver configResolver,
            IconResourceResolver iconResourceResolver,
            TimeZoneProvider timeZoneProvider,
            int calendarRange
    ) {
        this.currentTime = currentTime;
        this.configResolver = configResolver;
        this.iconResourceResolver = iconResourceResolver;
        this.timeZoneProvider = timeZoneProvider;
        this.calendarRange = calendarRange;
    }

    /**
     * Converts both the current time and the given UTC seconds into the current time zone of
     * currentTime's provider before counting the days between them, so day boundaries follow that
     * zone rather than UTC.
     */
    private int getDay(int dateTime) {
        final int todayDate = DateTimeUtils.INSTANCE.getSecondsFromMillis(currentTime.getCurrentTimeUTCMillis());
        return DateTimeUtils.INSTANCE.getDaysBetween(
                TimeZoneResolver.INSTANCE.convertSecondsFromUTCtoCurrentTZ(currentTime.getTimeZoneProvider(),
                        todayDate),
                TimeZoneResolver.INSTANCE.convertSecondsFromUTCtoCurrentTZ(currentTime.getTimeZoneProvider(),
                        dateTime)
        );
    }

    /**
     * The icon comes from the menu settings of the sport's default settings, resolved through the
     * config resolver and then the icon resource resolver.
     */
    public EmptyScreenBuilder setImageFrom(int sportId) {
        setImage(
                iconResourceResolver.resolve(
                configResolver.forSettings(
                        Settings.getDefaultFor(sportId)
                ).menu().iconResId()
        ));
        return this;
    }

    public EmptyScreenBuilder setLastMessage(
            int daysToCalendarEdge,
            int lastMatchDateTime,
            Sport sport
    ) {
        // 10000000 marks that no match date is known
        if (lastMatchDateTime == 10000000) {
            // Integer.MIN_VALUE tells EmptyScreenHolderFiller to hide the arrow and disable clicks
            // for this message.
            lastDay = Integer.MIN_VALUE;
            // For example, a range of 7 and an edge offset of -3 give 4 days, formatted into sport
            // translation 3; a sum of 0 or less leaves an empty message.
            int daysToMove = calendarRange + daysToCalendarEdge;
            lastMessage = daysToMove > 0 ?
                    String.format(sport.getTrans(3), "" + daysToMove) :
                    "";
        } else {
            // The message uses the match date formatted with this builder's time zone provider,
            // while the day offset uses currentTime's provider.
            lastDay = getDay(lastMatchDateTime);
            lastMessage = sport.getTrans(4).replace(
                    "[time]",
                    FormattedDateTime.Date.INSTANCE.createFromSeconds(
                            lastMatchDateTime,
                            timeZoneProvider
                    )
            );
        }
        return this;
    }

    public EmptyScreenBuilder setMessageFor(int eventCount, Sport sport) {
        // Zero events picks translation 1, and any other count, including a negative one, picks
        // translation 2.
        if (eventCount == 0) {
            setEmptyTextMessage(sport.getTrans(1));
        } else {
            setEmptyTextMessage(sport.getTrans(2));
        }
        return this;
    }

    public EmptyScreenBuilder setNextMessage(
            int daysToCalendarEdge,
            int nextMatchDateTime,
            Sport sport
    ) {
        // 10000000 marks that no match date is known
        if (nextMatchDateTime == 10000000) {
            nextDay = Integer.MIN_VALUE;
            // Mirrors setLastMessage with the edge offset subtracted: a range of 7 and an offset
            // of -3 give 10 days.
            int daysToMove = calendarRange - daysToCalendarEdge;
            nextMessage = daysToMove > 0 ?
                    String.format(sport.getTrans(5), "" + daysToMove) :
                    "";
        } else {
            nextDay = getDay(nextMatchDateTime);
            nextMessage = sport.getTrans(6).replace(
                    "[time]",
                    FormattedDateTime.Date.INSTANCE.createFromSeconds(
                            nextMatchDateTime,
                            timeZoneProvider
                    )
            );
        }
        return this;
    }

    public EmptyScreenModel build() {
        return new EmptyScreenModelImpl(
                emptyText,
                image,
                navigationEnable,
                lastMessage,
                nextMessage,
                lastDay,
                nextDay,
                onDayChangeListener
        );
    }

    public EmptyScreenBuilder setEmptyTextMessage(String message) {
        this.emptyText = message;
        return this;
    }

    public EmptyScreenBuilder setImage(int image) {
        this.image = image;
        return this;
    }

    public EmptyScreenBuilder setNavigationVisible() {
        navigationEnable = true;
        return this;
    }

    public EmptyScreenBuilder setOnDayChangeListener(EmptyScreenManager.OnDayChangeListener onDayChangeListener) {
        this.onDayChangeListener = onDayChangeListener;
        return this;
    }
}
