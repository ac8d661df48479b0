/*
 * Collects list rows in insertion order, keeping for each one its item, a view manager, a header
 * flag and a view type. The four records sit in parallel collections indexed by the same position.
 * getView hands each position to the manager that was registered for it.
 */
package eu.ralravik.RalraVik_cz.mvp.view.list;

import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataProviderImpl implements DataProvider {

    private List<Object> modelList = new ArrayList<Object>();
    private Map<Integer, ConvertViewManager> convertViewManagerMap = new HashMap<Integer, ConvertViewManager>();
    private List<Boolean> headerStatus = new ArrayList<Boolean>();
    private List<Integer> viewTypes = new ArrayList<Integer>();

    public <T> void addItem(T item, ConvertViewManager<T> manager, boolean isHeader, int viewType)
    {
        viewTypes.add(viewType);
        modelList.add(item);
        headerStatus.add(isHeader);
        // The manager is keyed by the index the item just received. For example, the third addItem
        // stores it under 2, so all four records for that row share position 2.
        convertViewManagerMap.put(modelList.size() - 1, manager);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Position must be below count(). The manager gets back the exact item that was added with
        // it.
        return convertViewManagerMap.get(position).getView(parent.getContext(), parent, convertView, modelList.get(position));

    }

    @Override
    public int count() {
        return modelList.size();
    }

    @Override
    public Object getItem(int position) {
        return modelList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypes.get(position);
    }

    @Override
    public boolean isHeader(int position) {
        return headerStatus.get(position);
    }
}
