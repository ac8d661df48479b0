/*
 * Sets the pushLogger field of DebugSendIntentReceiver from a stored provider, pulling one
 * PushLogger per injectMembers call. The static injectPushLogger does the assignment itself, so
 * other injectors can call it without building this object. create wraps a provider in a new
 * injector.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import dagger.MembersInjector;

import eu.ralravik.javalib.push.logger.PushLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugSendIntentReceiver_MembersInjector implements MembersInjector<DebugSendIntentReceiver> {
  private final Provider<PushLogger> pushLoggerProvider;

  public DebugSendIntentReceiver_MembersInjector(Provider<PushLogger> pushLoggerProvider) {
    this.pushLoggerProvider = pushLoggerProvider;
  }

  @Override
  public void injectMembers(DebugSendIntentReceiver instance) {
    injectPushLogger(instance, pushLoggerProvider.get());
  }

  public static MembersInjector<DebugSendIntentReceiver> create(
      Provider<PushLogger> pushLoggerProvider) {
    return new DebugSendIntentReceiver_MembersInjector(pushLoggerProvider);
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.utils.debug.DebugSendIntentReceiver.pushLogger")
  public static void injectPushLogger(DebugSendIntentReceiver instance, PushLogger pushLogger) {
    instance.pushLogger = pushLogger;
  }
}
