/*
 * Lets the user pick a notification sound from a list dialog and saves the choice in
 * SoundRepository. selectSound stores the caller's callback and loads ringtones through a loader
 * from RingtoneLoaderFactory. When loading succeeds it keeps the list, finds the current selection
 * from the saved name and opens the dialog; when it fails it only reports that loading has ended.
 * In the dialog, highlighting an item plays it, and picking an item stops playback, notifies the
 * callback and saves the name and URI. recycleLoader releases the loader once the caller is done
 * with it.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context

import androidx.fragment.app.FragmentManager

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.RingtoneLoaderFactory
import eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.dialog.recycler.RecyclerViewDialogFragment
import eu.ralravik.core.ui.dialog.recycler.RecyclerViewDialogFragmentFactoryImpl
import eu.ralravik.notification.sound.SoundRepository

class RingtoneModel(
    private val context: Context,
    private val dialogManager: DialogManager,
    private val supportFragmentManager: FragmentManager,
    private val soundRepository: SoundRepository
) {
    /**
     * Each selectSound call replaces this callback; it receives the name of the picked sound.
     */
    var selectedCallback: ((String) -> Unit)? = null
    /**
     * Stays null until a load finishes, and while it is null showDialog does nothing.
     */
    private var allRingtones: List<RingtoneLoaderFactory.Ringtone>? = null
    private var selectedRingtone: RingtoneLoaderFactory.Ringtone? = null
    private var ringtoneLoader: RingtoneLoaderFactory.RingtoneLoader? = null

    private fun showDialog() {
        // The match here is by URI, while the initial selection is found by name. If no URI
        // matches, indexOfFirst gives -1 and that value is passed on. The 0 fallback applies only
        // when the list is null, and then no dialog is shown anyway.
        val selectedRingtoneSelectedPosition = allRingtones?.indexOfFirst { it.uri == selectedRingtone?.uri } ?: 0

        allRingtones?.let { ringtones ->
            val dialogFactory = RecyclerViewDialogFragmentFactoryImpl()
            val fragment = dialogFactory.createForActivity(
                selectedRingtoneSelectedPosition,
                0,
                Translate.INSTANCE.get(R.string.PHP_TRANS_SETTINGS_NOTIFICATION_SOUND),
                android.R.color.black,
                Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_USE_IT),
                ringtones.toTypedArray(),
                object : RecyclerViewDialogFragment.RecyclerViewDialogStateListener {
                    override fun onItemPicked(position: Int, selectedItem: Any) {
                        selectedRingtone = (selectedItem as RingtoneLoaderFactory.Ringtone)
                        // Stops the preview started by onItemSelected before the choice is
                        // reported and stored.
                        selectedRingtone?.stop()
                        selectedCallback?.let { action ->
                            action(selectedRingtone?.name ?: "")
                        }
                        selectedRingtone?.name?.let { soundName -> soundRepository.setSelectedSoundName(soundName) }
                        selectedRingtone?.uri?.toString()?.let { path -> soundRepository.setSelectedSoundFilePath(path) }
                    }

                    override fun onItemSelected(selectedItem: Any) {
                        selectedRingtone = (selectedItem as RingtoneLoaderFactory.Ringtone)
                        selectedRingtone?.play()
                    }

                    override fun onCancel() {
                        //do nothing
                    }
                }
            )
            dialogManager.showDialog(supportFragmentManager, fragment, "recycler_view_dialog_tag")
        }
    }

    fun getSelectedRingtone(ringtones: List<RingtoneLoaderFactory.Ringtone>?): RingtoneLoaderFactory.Ringtone? {
        val selectedRingtoneName = getSelectedRingtoneName()
        // If the saved name is no longer in the list, the result is null. If no name is saved,
        // first() throws NoSuchElementException when no ringtone is marked default.
        return if (selectedRingtoneName != null) {
            ringtones?.firstOrNull { ringtone ->
                ringtone.name == selectedRingtoneName
            }
        } else {
            ringtones?.first { ringtone ->
                ringtone.isDefault
            }
        }
    }

    fun selectSound(selectedCallback: (String) -> Unit, loadFinishedCallback: () -> Unit): Unit {
        this.selectedCallback = selectedCallback
        ringtoneLoader = RingtoneLoaderFactory.getInstance(context)
        ringtoneLoader?.load(object : RingtoneLoaderFactory.RingtoneLoaderListener {
            override fun onFinished(ringtones: List<RingtoneLoaderFactory.Ringtone>) {
                allRingtones = ringtones
                selectedRingtone = getSelectedRingtone(ringtones)
                // Called before showDialog and also from onError, so the caller learns that
                // loading has ended on both paths.
                loadFinishedCallback()
                showDialog()
            }

            override fun onError() {
                loadFinishedCallback()
            }

        })
    }

    private fun getSelectedRingtoneName(): String? {
        return soundRepository.savedSoundName
    }

    /**
     * Releases the loader created by the last selectSound call; if selectSound was never called
     * there is no loader and nothing happens.
     */
    fun recycleLoader() {
        ringtoneLoader?.recycle()
    }


}
