package app.playback

import com.evnorix.ixvilin.view.IxviLinView
import java.util.Timer
import java.util.TimerTask

class PlaybackProgressTracker(
    private val player: IxviLinView,
    private val listener: ProgressListener
) {

    private var progressTask: ProgressTask? = null

    /**
     * Restarting cancels the previous task. Each start schedules on a new Timer, firing every 30
     * ms from now.
     */
    fun start() {
        cancel()
        progressTask = ProgressTask()
        Timer().scheduleAtFixedRate(progressTask, 0, 30)
    }

    @Suppress("UNUSED")
    fun cancel() = progressTask?.cancel()

    interface ProgressListener {
        fun onProgress(position: Long, duration: Long)
        fun onPosition(position: Long)
    }

    private inner class ProgressTask : TimerTask() {
        private var lastPosition = -1L
        private fun reportProgress() {
            // Skipped ticks leave lastPosition unchanged, so the first position after an ad is
            // still compared with the one before it.
            if (!player.isPrepared || player.isAdPlaying) return
            if (player.isLive) {
                player.player?.currentPosition.also {
                    var position = it ?: 0
                    if (position != lastPosition) {
                        listener.onPosition(position)
                        lastPosition = position
                    }
                }
            } else {
                val position = player.contentPosition
                val duration = player.contentDuration
                // Position 0 and non-positive durations are never reported. lastPosition starting
                // at -1 lets the first valid position through.
                if (duration > 0 && position > 0 && position != lastPosition) {
                    listener.onProgress(position, duration)
                    lastPosition = position
                }
            }
        }
        /**
         * The Timer runs off the main thread; posting to the view moves the player reads onto the
         * view's thread.
         */
        override fun run() { player.post { reportProgress() } }
    }

    @Suppress("unused")
    companion object
}
