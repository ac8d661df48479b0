/*
 * Receives new data of type DP for a fragment's model.
 */
package eu.ralravik.javalib.mvp.fragment.model;

public interface FragmentModelUpdater<DP> {

    void setData(DP data);
}
