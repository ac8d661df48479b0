/*
 * Exposes state as a Flow and changes it from view events.
 */
package eu.ralravik.multiplatform.core.base;

import kotlinx.coroutines.flow.Flow;

public interface StateManager<STATE, VIEW_EVENT> {

  Flow<STATE> getState();

  void changeState(VIEW_EVENT viewEvent);
}
