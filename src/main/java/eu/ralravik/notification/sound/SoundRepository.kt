/*
 * Keeps the chosen notification sound (URI and display name) and the vibration switch in memory
 * and writes each change through to Settings. The init block loads stored values once on the IO
 * launcher, so until it finishes the fields hold their defaults, empty strings and true.
 * trySelectDefaultSound fills in the bundled default sound when no URI is stored, then calls back
 * on the main dispatcher.
 */
package eu.ralravik.notification.sound

import androidx.annotation.StringRes
import eu.ralravik.core.config.BuildConfigInfoProvider
import eu.ralravik.core.settings.Settings
import eu.ralravik.core.settings.Settings.SettingsKeys.PUSH_NOTIFICATION_SOUND_NAME
import eu.ralravik.core.settings.Settings.SettingsKeys.PUSH_NOTIFICATION_SOUND_URI
import eu.ralravik.core.settings.Settings.SettingsKeys.PUSH_VIBRATION_ENABLED
import eu.ralravik.core.translate.Translate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class SoundRepository internal constructor(
    private val settings: Settings,
    private val translate: Translate,
    applicationId: String,
    @StringRes private val appNameResId: Int,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ioOperationLauncher: (suspend CoroutineScope.() -> Unit) -> Unit = { block ->
        CoroutineScope(Dispatchers.IO).launch(block = block)
    }
) {
    private val resourcePath = RESOURCE_PATH_TEMPLATE.replace("%s", applicationId)

    // Backing value so reads of pushVibrationEnabled need no suspending Settings call; only the
    // setter persists it.
    private var pushVibrationEnabledStored = true

    var pushVibrationEnabled: Boolean
        get() = pushVibrationEnabledStored
        set(value) {
            pushVibrationEnabledStored = value
            settings.set(PUSH_VIBRATION_ENABLED.storeKey, value)
        }

    // Changed only by the setters below or the init load, which keeps it in step with Settings.
    var savedSoundUri = ""
        private set

    var savedSoundName = ""
        private set

    private val selectedSoundFilePath
        get() = settings.get(PUSH_NOTIFICATION_SOUND_URI)

    private val selectedSoundName
        get() = settings.get(PUSH_NOTIFICATION_SOUND_NAME)

    private val pushVibrationEnabledFlow
        get() = settings.get(PUSH_VIBRATION_ENABLED)

    // Loads the stored sound and vibration settings without writing them back
    init {
        ioOperationLauncher({
            // A null stored value keeps the current field value.
            savedSoundUri = selectedSoundFilePath.first() ?: savedSoundUri
            savedSoundName = selectedSoundName.first() ?: savedSoundName
            pushVibrationEnabledStored = pushVibrationEnabledFlow.first() ?: pushVibrationEnabledStored
        })
    }

    @Inject constructor(
        settings: Settings,
        translate: Translate,
        buildConfigInfoProvider: BuildConfigInfoProvider,
    ) : this(
        settings,
        translate,
        buildConfigInfoProvider.applicationId,
        buildConfigInfoProvider.appNameResId,
    )

    internal fun selectDefaultSound() {
        val defaultSound = NotificationSound.getDefaultSound()
        setSelectedSoundFilePath("$resourcePath${defaultSound.fileName}")
        setSelectedSoundName(defaultSound.getNotificationSoundDisplayName(translate, translate.get(appNameResId)))
    }

    fun setSelectedSoundFilePath(filePath: String) {
        savedSoundUri = filePath
        settings.set(PUSH_NOTIFICATION_SOUND_URI.storeKey, filePath)
    }

    fun setSelectedSoundName(soundName: String) {
        savedSoundName = soundName
        settings.set(PUSH_NOTIFICATION_SOUND_NAME.storeKey, soundName)
    }

    /**
     * Selects the default sound (if no sound has been set) and runs callback
     */
    fun trySelectDefaultSound(onSoundSelected: () -> Unit) {
        ioOperationLauncher({
            // The predicate always returns true, so only the first emitted path is handled; an
            // empty path means no sound was chosen yet.
            selectedSoundFilePath.first {
                if (it.isEmpty()) {
                   selectDefaultSound()
                }
                // The callback runs on mainDispatcher whether or not the default was selected.
                withContext(mainDispatcher) {
                    onSoundSelected()
                }
                true
            }
        })
    }

    companion object {
        private const val RESOURCE_PATH_TEMPLATE = "android.resource://%s/raw/"
    }
}
