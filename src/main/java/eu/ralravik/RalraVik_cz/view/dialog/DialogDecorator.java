package eu.ralravik.RalraVik_cz.view.dialog;

import android.view.View;

/**
 * Ready-made dialog locks.
 */
public final class DialogDecorator {

    private DialogDecorator() {
    }

    /**
     * A loading dialog for the given screen class. The loading view shows only a progress wheel,
     * so the text becomes its content description (what accessibility services read out).
     */
    public static DialogManager.DialogLock makeLoading(Class<?> classIdent, final String text) {
        return new DialogManager.DialogLock(classIdent, DialogManager.Types.LOADING) {
            @Override
            public void onViewCreated(View view) {
                if (view != null) {
                    view.setContentDescription(text);
                }
            }
        };
    }
}
