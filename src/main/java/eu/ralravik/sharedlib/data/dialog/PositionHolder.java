package eu.ralravik.sharedlib.data.dialog;

import java.io.Serializable;

/**
 * Position of the selected entry in a list dialog; -1 means none.
 */
public interface PositionHolder extends Serializable {

    int getGroupPosition();

    /**
     * -1 when a group entry itself is selected.
     */
    int getChildPosition();
}
