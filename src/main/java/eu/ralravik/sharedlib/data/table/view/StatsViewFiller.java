package eu.ralravik.sharedlib.data.table.view;

import java.util.Map;

/**
 * Writes the values of a stats row into its holder.
 */
public class StatsViewFiller<K> {

    public interface StatsViewHolder<K> {
        void setViewValue(K key, String value);
    }

    public void fill(RowModel<K> rowModel, StatsViewHolder<K> holder) {
        for (Map.Entry<K, String> value : rowModel.getValues().entrySet()) {
            holder.setViewValue(value.getKey(), value.getValue());
        }
    }
}
