package eu.ralravik.core.ui.MPView.factory;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * A "semi" Factory to connect binding and ViewHolder
 *
 * @param <BINDING> binding class we expect from generator
 * @param <VH>      a ViewHolder Type
 */
public interface BindingToViewHolderConvertor<BINDING extends ViewBinding, VH> {

    /**
     * Provides BINDING from generator
     */
    BINDING getBinding();

    /**
     * Converts expected binding ito viewholder
     *
     * @param parent parent view group
     * @return created viewholder
     */
    VH convert(ViewGroup parent);
}
