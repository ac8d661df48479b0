/*
 * Decides whether speech may play for the user's chosen output type. Nothing plays for a null
 * type, or when ring volume is at its minimum. ALL plays whatever outputs exist. Otherwise HEADSET
 * plays only when a wired or Bluetooth headset output is present, and SPEAKER plays only when none
 * is. The SDK version is a constructor parameter, so the API 28 branch can be chosen from outside.
 */
package eu.ralravik.notification.notificationTTS

import android.annotation.TargetApi
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build

@SuppressWarnings("DoNotCallSuggester")
class AudioTypeCheckerImpl(
    private val audioManager: AudioManager,
    private val currentSDKVersion: Int = Build.VERSION.SDK_INT
) : AudioTypeChecker {

    @TargetApi(Build.VERSION_CODES.P)
    private fun isRingMuted(): Boolean {
        // Below API 28 the minimum is taken as 0. For example, if the minimum is 1 and the ring
        // volume is 1, the ring counts as muted.
        val min: Int =
            if (currentSDKVersion >= Build.VERSION_CODES.P) audioManager.getStreamMinVolume(
                AudioManager.STREAM_RING
            ) else 0
        val count = audioManager.getStreamVolume(AudioManager.STREAM_RING)
        return count <= min
    }

    override fun canPlay(type: TextToSpeechAudioType?): Boolean {
        if (type == null) {
            return false
        }

        if (isRingMuted()) {
            return false
        }

        if (type == TextToSpeechAudioType.ALL) {
            return true
        }

        var headsetsPluggedIn = false
        // Any single matching output sets the flag; the loop keeps scanning but cannot clear it
        // again.
        for (i in audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            if (i.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                i.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                i.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                i.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
            ) {
                headsetsPluggedIn = true
            }
        }

        return if (headsetsPluggedIn) {
            type == TextToSpeechAudioType.HEADSET
        } else {
            type == TextToSpeechAudioType.SPEAKER
        }
    }
}
