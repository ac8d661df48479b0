/*
 * Dagger factory for TTSTestingSpeakDialog. The two providers are stored at construction, either
 * directly or through create(). get() asks each provider for its current value and passes both to
 * newInstance, which calls the dialog constructor, so each get() builds a new dialog.
 */
package eu.ralravik.RalraVik_cz.push.notificationTTS;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.SimpleDialogFactoryMaker;
import eu.ralravik.core.translate.Translate;

public final class TTSTestingSpeakDialog_Factory implements Factory<TTSTestingSpeakDialog> {
    private final Provider<SimpleDialogFactoryMaker> simpleDialogFactoryMakerProvider;

    private final Provider<Translate> translateProvider;

    public TTSTestingSpeakDialog_Factory(
            Provider<SimpleDialogFactoryMaker> simpleDialogFactoryMakerProvider,
            Provider<Translate> translateProvider) {
        this.simpleDialogFactoryMakerProvider = simpleDialogFactoryMakerProvider;
        this.translateProvider = translateProvider;
    }

    @Override
    public TTSTestingSpeakDialog get() {
        // The dialog-maker provider is queried before the translate provider, matching the
        // constructor's parameter order.
        return newInstance(simpleDialogFactoryMakerProvider.get(), translateProvider.get());
    }

    public static TTSTestingSpeakDialog_Factory create(
            Provider<SimpleDialogFactoryMaker> simpleDialogFactoryMakerProvider,
            Provider<Translate> translateProvider) {
        return new TTSTestingSpeakDialog_Factory(simpleDialogFactoryMakerProvider, translateProvider);
    }

    public static TTSTestingSpeakDialog newInstance(SimpleDialogFactoryMaker simpleDialogFactoryMaker,
            Translate translate) {
        return new TTSTestingSpeakDialog(simpleDialogFactoryMaker, translate);
    }
}
