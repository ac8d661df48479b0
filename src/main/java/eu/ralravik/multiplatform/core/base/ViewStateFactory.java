/*
 * Builds a view state from a model together with the current state.
 */
package eu.ralravik.multiplatform.core.base;

public interface ViewStateFactory<MODEL, STATE, VIEW_STATE> {

  public abstract VIEW_STATE create(MODEL model, STATE state);
}
