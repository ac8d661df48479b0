/*
 * Supplies tabCount empty, full-size pages to a RecyclerView-backed pager, so it can swipe between
 * tabs with no page content. Binding does nothing because the pages hold no data.
 */
package eu.ralravik.RalraVik_cz.calendar

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DummyPageAdapter(private val tabCount: Int) : RecyclerView.Adapter<DummyVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DummyVH {
        // A fresh empty page; ViewPager2 needs every page to fill it.
        return DummyVH(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) })
    }

    override fun getItemCount(): Int {
        return tabCount
    }

    override fun onBindViewHolder(holder: DummyVH, position: Int) {

    }
}
