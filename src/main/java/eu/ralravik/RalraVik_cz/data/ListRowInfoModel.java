/*
 * Read-only summary shown for a league row: event and live counts, visibility, live stage, audio
 * icon.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.player.view.eventList.audio.AudioCommentIconModel;

public interface ListRowInfoModel {
    int getEventsCount();

    boolean isLeagueVisible();

    int getLiveEventsCount();

    boolean hasLiveStage();

    AudioCommentIconModel getAudioCommentIconModel();
}
