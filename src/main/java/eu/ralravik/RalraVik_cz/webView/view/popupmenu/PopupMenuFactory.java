package eu.ralravik.RalraVik_cz.webView.view.popupmenu;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * <p>Creates a popup menu anchored to a view.</p>
 */
public interface PopupMenuFactory {
    /**
     * The view argument is the menu's anchor.
     */
    PopupMenu makePopupMenu(Activity activity, View view);
}
