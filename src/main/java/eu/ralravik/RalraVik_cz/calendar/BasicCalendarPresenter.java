/*
 * Declares the calendar view contract: build a calendar into a container for a given Calendar and
 * time zone, report item clicks to the callback as an Integer, then mark which dates are active
 * and which is selected, all passed as ints.
 */
package eu.ralravik.RalraVik_cz.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.multiplatform.time.TimeZoneProvider;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface BasicCalendarPresenter {
    void generateCalendarLayout(
            Context context,
            ViewGroup container,
            Calendar calendar,
            View anchor,
            TimeZoneProvider timeZoneProvider,
            Function1<? super Integer, Unit> onItemClickListener
    );

    void setActiveDates(List<Integer> activeDates);
    void setSelectedDate(int unixDate);
}
