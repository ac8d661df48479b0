/*
 * Persists DataSync records: creates one, lists all of them, and deletes those matching a
 * timestamp.
 */
package eu.ralravik.multiplatform.database.dataSync;

import eu.ralravik.multiplatform.database.DataSync;

import java.util.List;

public interface DataSyncDao {

    public void create(DataSync dataSync);

    public List<DataSync> getAll();

    public void deleteByTimestamp(long timestamp);

}
