/*
 * Supplies an optional RecyclerView adapter, optionally chosen by a caller-given option value.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget

import androidx.recyclerview.widget.RecyclerView

interface AdapterProvider<OPT> {
    fun getAdapter(option: OPT? = null): RecyclerView.Adapter<in RecyclerView.ViewHolder>?
}
