package eu.ralravik.javalib.net.updater.event.list.feed;

/**
 * A feed for one sport on one day (day relative to today).
 */
public interface SportAndDayDependentFeed extends Feed {

    int getDay();

    int getSportId();
}
