/*
 * Declares one callback for wiring a text-to-speech audio-type dropdown. The implementation
 * receives the dropdown view model, lifecycle owner, settings, view, dialog factory, state
 * listener and host fragment, plus a showDialog function that takes the dialog to display.
 */
package eu.ralravik.RalraVik_cz.components.dropdown;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.settings.textToSpeech.DropdownView;
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragment;
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragmentFactory;
import eu.ralravik.notification.notificationTTS.TextToSpeechAudioType;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface TTSDropdownFiller {

    /**
     * showDialog is a Kotlin function returning Unit, so a Java lambda passed here must end with
     * return Unit.INSTANCE.
     */
    void fillDropdownBehavior(
        DropdownViewModel<TextToSpeechAudioType> model,
        LifecycleOwner lifecycleOwner,
        Settings settings,
        DropdownView dropdownView,
        ListViewDialogFragmentFactory fragmentFactory,
        ListViewDialogFragment.ListViewDialogStateListener<TextToSpeechAudioType> listener,
        Function1<? super DialogFragment, Unit> showDialog,
        DialogFragment fragment
    );
}
