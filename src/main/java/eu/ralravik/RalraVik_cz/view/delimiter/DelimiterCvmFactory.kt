package eu.ralravik.RalraVik_cz.view.delimiter

import android.view.View
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl
import eu.ralravik.RalraVik_cz.view.util.DummyFiller
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory

/**
 * Makes the convert view manager of the delimiter row (view_delimiter). The row has no data, so
 * nothing is filled; a recycled delimiter view is reused as it is.
 */
class DelimiterCvmFactory {
    fun makeCvm(): ConvertViewManager<Void> = ConvertViewManagerImpl(
        DummyFiller<DelimiterHolder, Void>(),
        ClassViewHolderFactory(DelimiterHolder::class.java),
        InflaterViewFactory(R.layout.view_delimiter)
    )

    /**
     * Marks a view as a delimiter row, so only delimiter views are reused as delimiters.
     */
    class DelimiterHolder(val root: View)
}
