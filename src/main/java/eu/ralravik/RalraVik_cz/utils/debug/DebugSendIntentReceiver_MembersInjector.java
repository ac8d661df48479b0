package eu.ralravik.RalraVik_cz.utils.debug;

import dagger.MembersInjector;

import xi.a_2;

import eu.ralravik.javalib.push.logger.PushLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugSendIntentReceiver_MembersInjector implements MembersInjector<DebugSendIntentReceiver> {
  private final a_2<PushLogger> pushLoggerProvider;

  public DebugSendIntentReceiver_MembersInjector(a_2<PushLogger> pushLoggerProvider) {
    this.pushLoggerProvider = pushLoggerProvider;
  }

  @Override
  public void injectMembers(DebugSendIntentReceiver instance) {
    injectPushLogger(instance, pushLoggerProvider.get());
  }

  public static MembersInjector<DebugSendIntentReceiver> create(
      a_2<PushLogger> pushLoggerProvider) {
    return new DebugSendIntentReceiver_MembersInjector(pushLoggerProvider);
  }

  public static void injectPushLogger(DebugSendIntentReceiver instance, PushLogger pushLogger) {
    instance.pushLogger = pushLogger;
  }
}
