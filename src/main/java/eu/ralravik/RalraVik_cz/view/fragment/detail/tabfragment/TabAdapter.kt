/*
 * Backs a ListView with TabListableInterface rows that fill their own views. getView reuses one
 * settings object per position, recycles it with the current view and parent, then hands it to the
 * item's fillView. setData, addItem and setItem do not notify observers, so callers must call
 * notifyDataSetChanged afterwards.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import eu.ralravik.RalraVik_cz.FakeAdapter

class TabAdapter constructor(
        private var data: ArrayList<TabListableInterface> = ArrayList(),
        private val detailTabSettingsFactory: DetailTabSettingsFactory,
        private var fakeAdapter: FakeAdapter?
) : BaseAdapter() {
    /**
     * Keyed by list position rather than item, so after an insert a position keeps the settings,
     * including mapped position, built for it first.
     */
    private val settingsMap = HashMap<Int, DetailTabSettings>()

    val items:ArrayList<TabListableInterface>
        get() = data

    fun setData(data: ArrayList<TabListableInterface>) {
        this.data = data
    }

    fun setFakeAdapter(fakeAdapter: FakeAdapter?) {
        this.fakeAdapter = fakeAdapter
    }

    fun addItem(i:Int, tabListable: TabListableInterface) {
        data.add(i, tabListable)
    }

    fun addItem(item: TabListableInterface) {
        data.add(item)
    }

    fun setItem(i:Int, tabListable: TabListableInterface) {
        data[i] = tabListable
    }

    override fun getItem(i: Int): TabListableInterface? {
        return data.getOrNull(i)
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItemId(i: Int): Long {
        // Uses the item's identity hash, so the id follows the object rather than its position; an
        // index past the end gives -1.
        return if(i >= data.size) -1.toLong() else (data[i] as Object).hashCode().toLong()
    }

    override fun getItemViewType(i: Int): Int {
        // A missing item reports -1, the value ListView treats as a type to ignore when recycling.
        return getItem(i)?.viewType?.id ?: -1
    }

    override fun getViewTypeCount(): Int {
        return TabListableInterface.ViewType.count
    }

    override fun getView(i:Int, view:View?, group:ViewGroup?):View {
        val item = getItem(i)!!
        // Example: with 5 rows, fakeAdapter receives 7.
        fakeAdapter?.setFakeItemsCount(data.size+2)

        val settings = settingsMap[i] ?: detailTabSettingsFactory.create(i)
        settingsMap[i] = settings

        settings.recycle(view, group, LayoutInflater.from(group?.context))
        return item.fillView(settings);
    }
}
