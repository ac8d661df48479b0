/*
 * Builds the text-to-speech settings screen. It inflates the layout, sets an action bar with a
 * back button and title, obtains two activity-scoped view models, then passes the switch, dropdown
 * and voice test views to three filler objects that wire up their behavior. The audio output type
 * is chosen from a list dialog that reports back to this activity as its state listener. Each
 * selected item is passed on to the dropdown view model.
 */
package eu.ralravik.RalraVik_cz

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.actionBar.LsFragmentActivityActionBarPresenterBuilder
import eu.ralravik.RalraVik_cz.components.dropdown.DropdownViewModel
import eu.ralravik.RalraVik_cz.components.dropdown.TTSDropdownFillerImpl
import eu.ralravik.RalraVik_cz.components.switch_.SwitchItemViewModel
import eu.ralravik.RalraVik_cz.components.switch_.TTSSwitchFillerImpl
import eu.ralravik.RalraVik_cz.components.voiceTestItem.TTSVoiceItemFillerImpl
import eu.ralravik.RalraVik_cz.databinding.ActivitySettingsTextToSpeechBinding
import eu.ralravik.RalraVik_cz.push.notificationTTS.TTSTestingSpeakDialog
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.RalraVik_cz.view.settings.textToSpeech.TextToSpeechAudioTypeDialogValuesProvider
import eu.ralravik.RalraVik_cz.view.settings.textToSpeech.TextToSpeechViewModel
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragment
import eu.ralravik.notification.notificationTTS.TTSPlayer
import eu.ralravik.notification.notificationTTS.TextToSpeechAudioType
import eu.ralravik.sharedlib.data.dialog.DialogItem
import eu.ralravik.sharedlib.data.dialog.PositionHolder
import eu.ralravik.sharedlib.data.dialog.PositionHolderGroupOnlyImpl
import javax.inject.Inject

@AndroidEntryPoint
class SettingsTextToSpeechActivity : Hilt_SettingsTextToSpeechActivity(),
    ListViewDialogFragment.ListViewDialogStateListener<TextToSpeechAudioType> {

    @Inject lateinit var simpleDialogFactoryMaker: SimpleDialogFactoryMaker
    @Inject lateinit var ttsTestingSpeakDialog: TTSTestingSpeakDialog
    @Inject lateinit var ttsPlayer: TTSPlayer
    lateinit var switchItemViewModel: SwitchItemViewModel
    lateinit var dropdownViewModel: DropdownViewModel<TextToSpeechAudioType>

    /**
     * Built on first access, which is the fillDropdownBehavior call in onCreate. The stored
     * TEXT_TO_SPEECH_TYPE value is read at that moment and mapped through getByIdOrDefault, so the
     * dialog opens on that type's id.
     */
    private val dialogFragment: ListViewDialogFragment<TextToSpeechAudioType> by lazy {
        listViewDialogFragmentFactory.createForActivity(
            PositionHolderGroupOnlyImpl(
                TextToSpeechAudioType.getByIdOrDefault(
                    settings.getInt(Settings.Keys.TEXT_TO_SPEECH_TYPE)
                ).id
            ),
            0,
            translate.get(R.string.PHP_TRANS_TEXT_TO_SPEECH_AUDIO_OUTPUT),
            TextToSpeechAudioTypeDialogValuesProvider.getDialogValues(translate),
            true,
            false,
            this
        )
    }

    /**
     * A list dialog restored by the framework is a new instance with no listener. Setting the
     * listener here again keeps selections from a restored dialog reaching
     * onListViewDialogItemSelected.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is ListViewDialogFragment<*>) {
            // The cast assumes any list dialog attached here holds TextToSpeechAudioType items,
            // like the one built in dialogFragment.
            @Suppress("UNCHECKED_CAST")
            (fragment as ListViewDialogFragment<TextToSpeechAudioType>).stateListener = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivitySettingsTextToSpeechBinding.inflate(layoutInflater)
        val root = binding.root
        setContentView(root)

        // The back button simply finishes the activity.
        LsFragmentActivityActionBarPresenterBuilder(actionBarPresenter)
            .addBackButton { finish() }
            .addSectionTitle(getActionBarTitle())
            .build()
            .onLoad(null)

        // Scoping to the activity lets both view models outlive configuration changes, so switch
        // and dropdown state are kept across them.
        val viewModelProvider = ViewModelProvider(this)

        switchItemViewModel = viewModelProvider.get(SwitchItemViewModel::class.java)
        // TextToSpeechViewModel is stored as the generic DropdownViewModel<TextToSpeechAudioType>,
        // the type the dropdown filler and the selection callback work with.
        dropdownViewModel = viewModelProvider.get(TextToSpeechViewModel::class.java)

        // The switch filler also gets the dropdown and voice test views, so the switch's handling
        // can reach them.
        val switchFiller = TTSSwitchFillerImpl(ttsTestingSpeakDialog, analytics, translate)
        switchFiller.fillSwitchBehavior(
            binding.textToSpeechSwitch,
            switchItemViewModel,
            this,
            settings,
            ttsPlayer,
            this,
            binding.dropdown,
            binding.voiceTestItem
        )

        val dropdownFiller =
            TTSDropdownFillerImpl(analytics, translate)

        dropdownFiller.fillDropdownBehavior(
            dropdownViewModel,
            this,
            settings,
            binding.dropdown,
            listViewDialogFragmentFactory,
            this,
            { d: DialogFragment -> dialogManager1.showDialog(d) },
            dialogFragment
        )

        TTSVoiceItemFillerImpl(ttsTestingSpeakDialog, translate).fillVoiceItemBehavior(
            binding.voiceTestItem,
            ttsPlayer,
            this,
            binding.textToSpeechSwitch
        )
    }

    private fun getActionBarTitle() =
        translate.get(R.string.PHP_TRANS_TEXT_TO_SPEECH_HELPSCREEN_TITLE)

    /**
     * Cancelling changes nothing, and the dropdown keeps its current value.
     */
    override fun onCancelListViewDialog(requestCode: Int) = Unit
    override fun onListViewDialogItemSelected(
        selectionIndex: PositionHolder,
        selectedItem: DialogItem<TextToSpeechAudioType>, requestCode: Int
    ) {
        // Only the item's model is used. The position and requestCode are ignored.
        val model = selectedItem.model
        dropdownViewModel.select(model)
    }
}
