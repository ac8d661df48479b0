/*
 * Maps a form value to a MatchFormComponentModel, with Strings supplying the shown text.
 */
package eu.ralravik.multiplatform.util.ui;

import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.MatchFormComponentModel;
import eu.ralravik.multiplatform.resources.Strings;

public interface WinLoseIconFactory {
    MatchFormComponentModel getH2HFormShortName(Strings strings, String value);
}
