/*
 * Builds DialogRemoteManager objects through Dagger from five providers: context, time factory,
 * config, dialog maker and analytics. get() asks each provider for a value on every call and
 * passes them to newInstance, which calls the DialogRemoteManager constructor with the arguments
 * in a fixed order. create() is the static entry point that wraps the five providers in a factory.
 */
package eu.ralravik.RalraVik_cz.view.dialog.remote;

import android.content.Context;

import eu.ralravik.RalraVik_cz.SimpleDialogFactoryMaker;
import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.sharedlib.utils.time.TimeFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogRemoteManager_Factory implements Factory<DialogRemoteManager> {
  private final Provider<Context> contextProvider;

  private final Provider<TimeFactory> timeFactoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<SimpleDialogFactoryMaker> dialogMakerProvider;

  private final Provider<Analytics> analyticsProvider;

  public DialogRemoteManager_Factory(Provider<Context> contextProvider,
      Provider<TimeFactory> timeFactoryProvider, Provider<Config> configProvider,
      Provider<SimpleDialogFactoryMaker> dialogMakerProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.timeFactoryProvider = timeFactoryProvider;
    this.configProvider = configProvider;
    this.dialogMakerProvider = dialogMakerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Each provider is queried once per call, in constructor-parameter order, so whether instances
  // are shared or new depends entirely on how each provider is scoped.
  @Override
  public DialogRemoteManager get() {
    return newInstance(contextProvider.get(), timeFactoryProvider.get(), configProvider.get(), dialogMakerProvider.get(), analyticsProvider.get());
  }

  public static DialogRemoteManager_Factory create(Provider<Context> contextProvider,
      Provider<TimeFactory> timeFactoryProvider, Provider<Config> configProvider,
      Provider<SimpleDialogFactoryMaker> dialogMakerProvider,
      Provider<Analytics> analyticsProvider) {
    return new DialogRemoteManager_Factory(contextProvider, timeFactoryProvider, configProvider, dialogMakerProvider, analyticsProvider);
  }

  // Lets a caller that already holds the five dependencies construct the manager without
  // providers; the argument order must match the DialogRemoteManager constructor.
  public static DialogRemoteManager newInstance(Context context, TimeFactory timeFactory,
      Config config, SimpleDialogFactoryMaker dialogMaker, Analytics analytics) {
    return new DialogRemoteManager(context, timeFactory, config, dialogMaker, analytics);
  }
}
