/*
 * Contract to register a callback taking a Boolean and later remove it with the no-argument
 * unregister().
 */
package eu.ralravik.network.connectivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface ConnectivityNotifier {
  void register(
      Function1<? super Boolean, Unit> callback);

  void unregister();
}
