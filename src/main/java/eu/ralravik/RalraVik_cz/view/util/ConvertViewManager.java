package eu.ralravik.RalraVik_cz.view.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds (or reuses) the view of one list row and fills it with the row's model.
 */
public interface ConvertViewManager<MODEL> {
    View getView(Context context, ViewGroup parent, View convertView, MODEL model);
}
