/*
 * Supplies DebugNotificationsManager instances to Dagger by taking a Context from the stored
 * provider on each get call and passing it to newInstance, which runs the constructor. The static
 * create wraps a provider in a new factory, and newInstance lets a caller build the manager from a
 * Context it already holds.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugNotificationsManager_Factory implements Factory<DebugNotificationsManager> {
  private final Provider<Context> contextProvider;

  public DebugNotificationsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugNotificationsManager get() {
    return newInstance(contextProvider.get());
  }

  public static DebugNotificationsManager_Factory create(Provider<Context> contextProvider) {
    return new DebugNotificationsManager_Factory(contextProvider);
  }

  public static DebugNotificationsManager newInstance(Context context) {
    return new DebugNotificationsManager(context);
  }
}
