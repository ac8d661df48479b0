/*
 * Shows a list dialog built by ListViewDialogFragmentFactoryImpl over two items in a
 * FragmentActivity and taps the second row. It then rebuilds both rows from the adapter to see
 * which one carries the highlight background.
 */
package eu.ralravik.core.ui.dialog.list

import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import eu.ralravik.core.ui.R
import eu.ralravik.sharedlib.data.dialog.DialogItemFactory
import eu.ralravik.sharedlib.data.dialog.PositionHolderGroupOnlyImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A list dialog whose items do not close it: a tap on another row moves the highlight there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListViewDialogFragmentTest {

    @Test
    fun aTapOnAnotherRowHighlightsItWhenItemsDoNotClose() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // One factory makes both items, with the labels "Soccer" and "Hockey".
        val items = DialogItemFactory().let { listOf(it.makeDialogItem("Soccer"), it.makeDialogItem("Hockey")) }
        val dialog = ListViewDialogFragmentFactoryImpl().createForActivity(PositionHolderGroupOnlyImpl(0), 0, "Sport", items, false, false)
        // show() only commits a fragment transaction, so the dialog's view does not exist until
        // the looper is idled on the next line.
        dialog.show(activity.supportFragmentManager, "list")
        shadowOf(Looper.getMainLooper()).idle()
        // The ListView is the first child of the dialog's holder frame.
        val list = dialog.requireView().findViewById<FrameLayout>(R.id.list_view_dialog_holder).getChildAt(0) as ListView
        // Each call asks the adapter for a new row view. Its background therefore reflects the
        // selection at the moment of the call, not when the dialog opened.
        val row = { position: Int -> list.adapter.getView(position, null, list) }

        // The arguments are the row view, the position and the id, all for the second row.
        list.performItemClick(row(1), 1, 1)

        // The highlight is recognised by a GradientDrawable background. After the tap only row 1
        // has one, and row 0 does not.
        assertEquals(listOf(false, true), (0..1).map { row(it).background is GradientDrawable })
    }
}
