package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.player.view.eventList.audio.AudioCommentIconModel;

/**
 * An immutable ListRowInfoModel: every value is fixed in the constructor and returned unchanged by
 * its getter. The shorter constructor passes false for both audio flags. In every case the audio
 * icon model is built once from the two audio flags, with false for its third argument.
 */
public final class ListRowInfoModelImpl implements ListRowInfoModel {

    private final int eventsCount;
    private final boolean isVisible;
    private final int liveEventsCount;
    private final boolean hasLiveStage;
    private final AudioCommentIconModel audioCommentIconModel;

    public ListRowInfoModelImpl(int eventsCount, int liveEventsCount, boolean hasLiveStage, boolean isVisible) {
        // Rows built this way report no audio and no live audio.
        this(eventsCount, liveEventsCount, hasLiveStage, isVisible, false, false);
    }

    public ListRowInfoModelImpl(int eventsCount, int liveEventsCount, boolean hasLiveStage, boolean isVisible, boolean hasAudio, boolean hasLiveAudio) {
        this.eventsCount = eventsCount;
        this.liveEventsCount = liveEventsCount;
        this.hasLiveStage = hasLiveStage;
        this.isVisible = isVisible;
        // Built once here, so getAudioCommentIconModel returns the same instance on every call.
        this.audioCommentIconModel = new AudioCommentIconModel(hasAudio, hasLiveAudio, false);
    }

    @Override
    public int getEventsCount() {
        return eventsCount;
    }

    @Override
    public boolean isLeagueVisible() {
        return isVisible;
    }

    @Override
    public int getLiveEventsCount() {
        return liveEventsCount;
    }

    @Override
    public boolean hasLiveStage() {
        return hasLiveStage;
    }

    @Override
    public AudioCommentIconModel getAudioCommentIconModel() {
        return audioCommentIconModel;
    }

}
