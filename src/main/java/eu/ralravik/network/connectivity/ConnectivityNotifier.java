package eu.ralravik.network.connectivity;

import jj.l_2;

import yi.j0_2;

public interface ConnectivityNotifier {
  void register(
      l_2<? super Boolean, j0_2> callback);

  /**
   * Takes no argument, so it cannot name which callback to drop.
   */
  void unregister();
}
