package eu.ralravik.RalraVik_cz.view.settings.notifications;

import java.util.List;

import eu.ralravik.RalraVik_cz.view.list.DataAdapter;

/**
 * Appends the per-sport part of the notification settings list.
 */
public interface SettingsSubListFiller {

    void fill(List<DataAdapter.AdapterItem> list);
}
