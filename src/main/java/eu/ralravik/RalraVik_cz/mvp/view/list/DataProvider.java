package eu.ralravik.RalraVik_cz.mvp.view.list;

import android.view.View;
import android.view.ViewGroup;

/**
 * The rows of a sectioned list: their models, view types, which rows are section headers, and the
 * view of each row.
 */
public interface DataProvider {

    View getView(int position, View convertView, ViewGroup parent);

    int count();

    Object getItem(int position);

    int getItemViewType(int position);

    boolean isHeader(int position);
}
