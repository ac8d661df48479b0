package eu.ralravik.RalraVik_cz.data;

import java.util.HashMap;
import java.util.Map;

/**
 * The numbered data columns of a no-duel event row (rank, points, lengths, shots…), as feed text
 * under their column id; a column the feed did not give is null.
 */
public class DataType {

    private final Map<Integer, String> data = new HashMap<>();

    public synchronized String getData(int id) {
        return data.get(id);
    }

    public synchronized void setData(int id, String value) {
        data.put(id, value);
    }
}
