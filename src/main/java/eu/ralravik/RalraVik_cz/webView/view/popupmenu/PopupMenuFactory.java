package eu.ralravik.RalraVik_cz.webView.view.popupmenu;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.m0_2;

/**
 * <p>Creates a popup menu anchored to a view.</p>
 */
public interface PopupMenuFactory {
    /**
     * The view argument is the menu's anchor.
     */
    m0_2 makePopupMenu(Activity activity, View view);
}
