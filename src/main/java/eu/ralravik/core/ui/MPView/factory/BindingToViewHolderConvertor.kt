package eu.ralravik.core.ui.MPView.factory

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A "semi" Factory to connect binding and ViewHolder
 *
 * @param BINDING binding class we expect from generator
 * @param VH a ViewHolder Type
 */
interface BindingToViewHolderConvertor<BINDING : ViewBinding, VH> {

    /**
     * Provides BINDING from generator
     */
    val binding: BINDING

    /**
     * Converts expected binding ito viewholder
     *
     * @param parent parent view group
     * @return created viewholder
     */
    fun convert(parent: ViewGroup): VH
}
