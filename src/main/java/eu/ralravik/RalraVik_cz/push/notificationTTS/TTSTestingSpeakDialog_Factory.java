package eu.ralravik.RalraVik_cz.push.notificationTTS;

import eu.ralravik.RalraVik_cz.SimpleDialogFactoryMaker;
import eu.ralravik.core.translate.Translate;

import xi.a_2;

public final class TTSTestingSpeakDialog_Factory implements a_2<TTSTestingSpeakDialog> {
    private final a_2<SimpleDialogFactoryMaker> simpleDialogFactoryMakerProvider;

    private final a_2<Translate> translateProvider;

    public TTSTestingSpeakDialog_Factory(
            a_2<SimpleDialogFactoryMaker> simpleDialogFactoryMakerProvider,
            a_2<Translate> translateProvider) {
        this.simpleDialogFactoryMakerProvider = simpleDialogFactoryMakerProvider;
        this.translateProvider = translateProvider;
    }

    @Override
    public TTSTestingSpeakDialog get() {
        // Both providers are queried on each call and a new dialog is built every time; nothing
        // here keeps the instance.
        return newInstance(simpleDialogFactoryMakerProvider.get(), translateProvider.get());
    }

    public static TTSTestingSpeakDialog_Factory create(
            a_2<SimpleDialogFactoryMaker> simpleDialogFactoryMakerProvider,
            a_2<Translate> translateProvider) {
        return new TTSTestingSpeakDialog_Factory(simpleDialogFactoryMakerProvider, translateProvider);
    }

    /**
     * Static entry point for callers that already hold plain instances rather than providers.
     */
    public static TTSTestingSpeakDialog newInstance(SimpleDialogFactoryMaker simpleDialogFactoryMaker,
            Translate translate) {
        return new TTSTestingSpeakDialog(simpleDialogFactoryMaker, translate);
    }
}
