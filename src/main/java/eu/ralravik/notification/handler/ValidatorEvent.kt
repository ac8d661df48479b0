/*
 * Decides whether a notification config passes by checking its channels first and then its
 * settings, using four lookup functions supplied by the caller. A channel list passes if its first
 * entry is an accepted name or any entry is subscribed; the settings then decide the result, and a
 * leading "DEBUG" setting passes outright with no mute check.
 */
package eu.ralravik.notification.handler

class ValidatorEvent(
    private val isSubscribedChannel: (String) -> Boolean,
    private val isSubscribedSetting: (String) -> Boolean,
    private val getSettingTypeId: (String) -> Int?,
    private val isMuted: (String) -> Boolean
) {

    companion object {
        /**
         * Only the first channel is compared against these names, and a match skips the
         * subscription lookups.
         */
        val CHANNELS_ACCEPTED: List<String> = listOf(
            "DEBUG",
            "CHANNELS_TOO_MUCH"
        )
    }

    /**
     * Returns "DEBUG" when it leads the list, else the first subscribed setting, or null for an
     * empty list or when none is subscribed.
     */
    private fun getSettingValid(settings: List<String>): String? {
        return when {
            settings.isNotEmpty() && settings[0] == "DEBUG" -> "DEBUG"
            else -> {
                var settingResult: String? = null
                for (setting in settings) {
                    if (isSubscribedSetting(setting)) {
                        settingResult = setting
                        break
                    }
                }
                settingResult
            }
        }
    }

    private fun isChannelValid(channels: List<String>): Boolean =
        if (channels.isNotEmpty() && CHANNELS_ACCEPTED.contains(channels[0])) {
            true
        } else {
            var channelResult = false
            for (channel in channels) {
                if (isSubscribedChannel(channel)) {
                    channelResult = true
                    break
                }
            }
            channelResult
        }

    fun validate(notificationConfig: NotificationConfig): ValidatorData {
        if (!isChannelValid(notificationConfig.channels)) {
            return ValidatorData(false)
        }

        val settingValid = getSettingValid(notificationConfig.settings)

        if (settingValid != null) {
            if (settingValid == "DEBUG") {
                return ValidatorData(true)
            } else {
                return ValidatorData(!isMuted(notificationConfig.eventId), getSettingTypeId(settingValid))
            }
        }

        return ValidatorData(false)
    }
}
