package eu.ralravik.RalraVik_cz.utils.debug;

/**
 * Implemented by the Hilt component. Hilt_DebugSendIntentReceiver casts its component to this type
 * to inject the DebugSendIntentReceiver.
 */
public interface DebugSendIntentReceiver_GeneratedInjector {
  void injectDebugSendIntentReceiver(DebugSendIntentReceiver debugSendIntentReceiver);
}
