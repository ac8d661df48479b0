package eu.ralravik.RalraVik_cz.utils.debug;

import android.content.Context;

import xi.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugNotificationsManager_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  public DebugNotificationsManager_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugNotificationsManager get() {
    return newInstance(contextProvider.get());
  }

  public static DebugNotificationsManager_Factory create(a_2<Context> contextProvider) {
    return new DebugNotificationsManager_Factory(contextProvider);
  }

  public static DebugNotificationsManager newInstance(Context context) {
    return new DebugNotificationsManager(context);
  }
}
