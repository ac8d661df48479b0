package eu.ralravik.RalraVik_cz.view.event.detail.table

import androidx.annotation.LayoutRes

import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

/**
 * The view manager of one kind of node row: the row layout, its holder class and the filler.
 */
class NodeConvertViewManager<HOLDER : Any, MODEL>(
    holderClass: Class<HOLDER>,
    @LayoutRes layout: Int,
    filler: ViewHolderFiller<HOLDER, MODEL>,
) {
    val convertViewManager: ConvertViewManager<MODEL> =
        ConvertViewManagerImpl(filler, ClassViewHolderFactory(holderClass), InflaterViewFactory(layout))
}
