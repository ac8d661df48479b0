/*
 * Holds two Robolectric tests on sport order. The first fills a SortableListView with headers and
 * text rows, simulates drags with MotionEvents, and checks the item order and how often the sort
 * listener finishes. The second marks sports popular in the shared SportListEntity, saves the
 * sort, and checks the stored order, the exported JSON and the left menu's items. It puts the
 * flags back in finally.
 */
package eu.ralravik.RalraVik_cz.view.list

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.data.SportListEntity
import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems
import eu.ralravik.RalraVik_cz.view.sidemenu.LeftMenuAdapterDataProvider
import eu.ralravik.RalraVik_cz.view.sidemenu.MenuHeaderItem
import eu.ralravik.RalraVik_cz.view.sidemenu.MenuSportItem
import eu.ralravik.core.translate.Translate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The popular sports' order: a row dragged by its handle moves within its section only (the section headers bound it,
 * and a row that is not sortable takes no dragged row's place); the order kept numbers the popular sports as they
 * stand and drops the others, and the sport menu lists them so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SportOrderTest {

    /**
     * Koin's global context and the WorkManager delegate outlive a test in the same JVM. Both are
     * cleared so the next test's App can set them up again.
     */
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * A minimal sortable row. Its id is its name's hash, and every row reports view type 5.
     * setOnTouchView puts the list's touch listener directly on the view the list passes in.
     */
    private open class Row(val name: String) : DataAdapter.AdapterItem, SortableListView.CustomSortHandlerView {
        override fun getItemId() = name.hashCode().toLong()
        override fun getViewType() = 5
        override fun isSticky() = false
        /**
         * Rows are TextViews 40 pixels high, so each row's midpoint falls inside its own row.
         */
        override fun getView(layoutInflater: LayoutInflater, convertView: View?, parent: ViewGroup): View =
            TextView(parent.context).apply { text = name; height = 40 }

        override fun setOnTouchView(view: View, listener: View.OnTouchListener) = view.setOnTouchListener(listener)
    }

    /**
     * Identical to Row except for the NotSortable marker, which the last drag of the first test
     * shows the list refuses as a drop target.
     */
    private class FixedRow(name: String) : Row(name), SortableListView.NotSortable

    /** A user's drag of the row at one position onto the row at another. */
    private fun SortableListView.drag(from: Int, to: Int) {
        // Measuring and laying out at the list's current size gives the children their tops and
        // heights before y reads them.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
        // y is the vertical middle of the child at a child index. For example, a child with top
        // 120 and height 40 gives 140. Child index equals item position only while no row is
        // scrolled off.
        val y = { position: Int -> getChildAt(position).let { it.top + it.height / 2f } }
        val time = SystemClock.uptimeMillis()
        // Presses and moves on the start row, then moves and releases on the target row, all at x
        // 10 with one timestamp. Each event is recycled back to the MotionEvent pool after
        // dispatch.
        listOf(MotionEvent.ACTION_DOWN to y(from), MotionEvent.ACTION_MOVE to y(from), MotionEvent.ACTION_MOVE to y(to),
            MotionEvent.ACTION_UP to y(to)).forEach { (action, at) ->
            MotionEvent.obtain(time, time, action, 10f, at, 0).also { dispatchTouchEvent(it); it.recycle() }
        }
        // Runs whatever the list posted to the main looper during the drag before the order is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aDraggedRowMovesWithinItsSectionOnly() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Positions: 0 header Popular, 1 soccer, 2 hockey, 3 tennis, 4 header Other, 5 golf, 6
        // darts (not sortable). The list and its adapter share this list, and the drags reorder it
        // in place, so names() always reads the current order.
        val items = mutableListOf<DataAdapter.AdapterItem>(SettingsListviewItems.makeHeader(1000, "Popular"), Row("soccer"),
            Row("hockey"), Row("tennis"), SettingsListviewItems.makeHeader(1001, "Other"), Row("golf"), FixedRow("darts"))
        var finished = 0
        val list = SortableListView(activity).apply {
            setItems(items)
            adapter = SortableListView.Adapter(activity, items, SettingsListviewItems.ViewTypes.getCount())
            setSortListener(object : SortableListView.SortListener {
                override fun onStart(startItemView: View) {}
                override fun onFinish() { finished++ }
            })
        }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        // Headers print as "|" so the expected lists show the section bounds.
        val names = { items.map { (it as? Row)?.name ?: "|" } }

        // tennis, at 3, dropped on soccer, at 1, takes position 1 and pushes soccer and hockey
        // down one. onFinish runs once for this drag.
        list.drag(3, 1)
        assertEquals(listOf("|", "tennis", "soccer", "hockey", "|", "golf", "darts"), names())
        assertEquals(1, finished)
        // Not past the "Other" header, nor from the other section into the popular one.
        list.drag(3, 5)
        // After the first drag, position 3 holds hockey and position 5 holds golf. Hockey onto
        // golf and golf onto soccer both leave the order unchanged.
        list.drag(5, 2)
        assertEquals(listOf("|", "tennis", "soccer", "hockey", "|", "golf", "darts"), names())
        // Not onto a row that is not sortable.
        list.drag(5, 6)
        // golf dropped on darts, a FixedRow, also leaves both rows where they were.
        assertEquals(listOf("|", "tennis", "soccer", "hockey", "|", "golf", "darts"), names())
    }

    @Test
    fun theOrderKeptNumbersThePopularSportsAndTheMenuListsThemSo() {
        // The shared instance lives across tests in the process, so the popular flags are read
        // here and restored in finally.
        val sports = SportListEntity.getSharedInstance()
        val soccer = sports.getSportOrNew(1)
        val hockey = sports.getSportOrNew(4)
        val before = listOf(soccer, hockey).map { it.isPopular }
        try {
            hockey.setPopular(true)
            hockey.setOrderInList(0)
            soccer.setPopular(true)
            soccer.setOrderInList(1)
            // The flags and orders are set first, then rebuilt and saved. Every check below reads
            // the saved result.
            sports.requestRebuild()
            sports.saveSportSort(sports)

            assertEquals(0, SportListEntity.getStorageSportOrder(Sports.getById(4)))
            assertEquals(1, SportListEntity.getStorageSportOrder(Sports.getById(1)))
            // exportJson maps sport id strings to their order. Sorted by value, the keys are "4"
            // (order 0), then "1" (order 1).
            assertEquals(listOf("4", "1"), sports.exportJson().keys().asSequence().toList().sortedBy { sports.exportJson().getInt(it) })
            val menu = LeftMenuAdapterDataProvider(Translate.INSTANCE).getData(sports, Sports.getById(1))
                .filter { it is MenuSportItem || it is MenuHeaderItem }
            // Only sport items and headers are kept. null, 4, 1 is one header followed by hockey,
            // then soccer.
            assertEquals(listOf(null, 4, 1), menu.map { (it as? MenuSportItem)?.sportId })

            soccer.setPopular(false)
            sports.requestRebuild()
            sports.saveSportSort(sports)

            // Once soccer is no longer popular, its stored order becomes INVALID_SPORT_SORT and
            // its id leaves the export, so only popular sports are numbered.
            assertEquals(SportListEntity.INVALID_SPORT_SORT, SportListEntity.getStorageSportOrder(Sports.getById(1)))
            assertEquals(listOf("4"), sports.exportJson().keys().asSequence().toList())
            val after = LeftMenuAdapterDataProvider(Translate.INSTANCE).getData(sports, Sports.getById(1))
                .filter { it is MenuSportItem || it is MenuHeaderItem }
            // Soccer now sits after a second header, outside the popular section: null, 4, null,
            // 1.
            assertEquals(listOf(null, 4, null, 1), after.map { (it as? MenuSportItem)?.sportId })
        } finally {
            // The flags read before the test are put back, rebuilt and saved again, so later tests
            // see the earlier popular set.
            soccer.setPopular(before[0])
            hockey.setPopular(before[1])
            sports.requestRebuild()
            sports.saveSportSort(sports)
        }
    }
}
