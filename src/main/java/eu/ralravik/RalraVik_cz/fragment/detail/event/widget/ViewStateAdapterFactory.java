/*
 * Narrows AdapterFactory so its view state is always a ViewState of MODEL and STATE.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget;

public interface ViewStateAdapterFactory<MODEL, STATE> extends AdapterFactory<ViewState<MODEL, STATE>> {
}
