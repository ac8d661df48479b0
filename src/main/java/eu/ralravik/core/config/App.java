/*
 * Holds application-wide settings such as name, language, storage directories, push notification
 * types per key, limits and locale defaults. Only the calendar range, through its
 * MutableValueProvider, and the geo IP, through its setter, can be changed here.
 */
package eu.ralravik.core.config;

import java.util.List;
import java.util.Map;

public interface App {

    String getName();

    String getLanguage();

    int getLanguageId();

    Map<String, List<Integer>> getPushNotificationTypes();

    String getStorageDirectory();

    String getStorageDirectoryImage();

    int getMyTeamsUpcomingDaysOffset();

    MutableValueProvider<Integer> getCalendarRange();

    int getSearchMinQueryLength();

    String getLeagueListInfoBoxUrl();

    String getGeoIp();

    void setGeoIp(String value);

    String getDialogRemote();

    String getDefaultLocale();

    int getMidnightRefreshInterval();

    String getDefaultLocaleTTS();
}
