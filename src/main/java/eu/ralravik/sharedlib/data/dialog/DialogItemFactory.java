package eu.ralravik.sharedlib.data.dialog;

import java.util.Collections;

public class DialogItemFactory {

    /**
     * A plain entry: a title without children or model.
     */
    public DialogItem<Void> makeDialogItem(String title) {
        return new DialogItemImpl<>(title, Collections.<DialogItem<Void>>emptyList(), null);
    }
}
