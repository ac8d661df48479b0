/*
 * Turns three search switches into a comma-separated list of type ids; the participants switch
 * turns on both "2" and "3". Kotlin's mapOf keeps insertion order, so ids always come out
 * ascending. Example: tournaments false and the other two true gives "2,3,4", and all false gives
 * "".
 */
package eu.ralravik.javalib.net.updater.searchUpdater;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * type-id
 * 1 Tournament
 * 2 Participant
 * 3 Participant
 * 4 Player
 */

public final class UrlTypeIdBuilderKt {

    public static final String buildTypeIdFilter(boolean searchTournaments, boolean searchParticipants, boolean searchPlayers) {
        String typeIds = "";

        for (Map.Entry row : (Set<Map.Entry>) ((Map) MapsKt.mapOf(
                TuplesKt.to("1", searchTournaments),
                TuplesKt.to("2", searchParticipants),
                TuplesKt.to("3", searchParticipants),
                TuplesKt.to("4", searchPlayers))).entrySet()) {

            // A comma is put only before ids after the first one added, so the result never starts
            // or ends with a comma.
            if (typeIds.length() == 0 && (Boolean) row.getValue()) {
                typeIds += row.getKey();
            } else if (typeIds.length() > 0 && (Boolean) row.getValue()) {
                typeIds += "," + row.getKey();
            }
        }

        return typeIds;
    }
}
