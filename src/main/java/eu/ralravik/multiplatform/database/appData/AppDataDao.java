/*
 * Stores and reads back a single last-used email string.
 */
package eu.ralravik.multiplatform.database.appData;

public interface AppDataDao {

    public void storeLastEmail(String email);

    public String getLastEmail();
}
