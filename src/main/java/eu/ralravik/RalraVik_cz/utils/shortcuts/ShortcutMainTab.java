/*
 * A launcher shortcut that opens one main tab, holding the tab, icon and label passed in at
 * construction. Its ID comes from the tab's enum name. When the intent is built, it writes the
 * tab's current position as an extra.
 */
package eu.ralravik.RalraVik_cz.utils.shortcuts;

import android.content.Intent;

import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabsProvider;

public class ShortcutMainTab implements Shortcut {

    private final MainTabs tabMain;
    private final int iconResId;
    private final String text;

    ShortcutMainTab(MainTabs tab, int iconResId, String text){
        this.tabMain = tab;
        this.iconResId = iconResId;
        this.text = text;
    }

    @Override
    public void addExtrasToIntent(Intent intent) {
        // The position is looked up each time an intent is built, not stored. This makes the extra
        // follow the current tab order.
        final int tabId = MainTabsProvider.Companion.getINSTANCE().getMainTabPositionOrDefault(tabMain);
        intent.putExtra("ACTIVITY_SETTINGS_EXTRAS_TAB_ID", tabId);
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }

    @Override
    public String getId() {
        // For example, MainTabs.NEWS gives "idTabMenuNEWS". Renaming an enum constant changes the
        // ID, so the system treats it as a different shortcut.
        return "idTabMenu" + tabMain.name();
    }

    @Override
    public String getText() {
        return text;
    }
}
