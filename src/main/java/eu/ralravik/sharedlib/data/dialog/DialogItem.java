package eu.ralravik.sharedlib.data.dialog;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of a list dialog, optionally with child entries.
 *
 * @param <T> model the entry stands for
 */
public interface DialogItem<T> extends Serializable {

    String getTitle();

    /**
     * Never null; empty for an entry without children.
     */
    List<DialogItem<T>> getChildren();

    T getModel();
}
