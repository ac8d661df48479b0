/*
 * Stores a User and reads the logged-in user, either directly or as a Flow.
 */
package eu.ralravik.multiplatform.database.user;

import eu.ralravik.multiplatform.database.User;

import kotlinx.coroutines.flow.Flow;

public interface UserDao {

    public Flow<User> getLoggedInUserFlow();

    public User getLoggedInUser();

    public void storeUser(User user);

}
