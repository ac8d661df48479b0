/*
 * Turns node rows into recycler view models for a RowViewFactory. Each row is tagged with a
 * RecyclerViewType chosen from its node type, and each border becomes a model that carries one
 * shared empty NodeRowModel. The constructor flag fixes whether borders between rows are turned
 * off.
 */
package eu.ralravik.RalraVik_cz.view.recyclerView.node

import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewModel
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewModelImpl
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewType
import eu.ralravik.core.logger.Kocka
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.LogManager
import eu.ralravik.sharedlib.data.table.model.NodeType
import eu.ralravik.sharedlib.data.table.view.list.RowViewFactory
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModelImpl

class RecyclerViewNodeRowViewFactory(
    private val borderBetweenRowsDisabled: Boolean
) : RowViewFactory<RecyclerViewModel<NodeRowModel>, NodeRowModel> {

    /**
     * Only ROW_COMMENT is mapped, to COMMENT. Any other node type logs an error and falls back to
     * UNKNOWN, so the row still gets a model.
     */
    private fun getRowViewType(type: NodeType): RecyclerViewType {
        return when (type) {
            NodeType.ROW_COMMENT -> RecyclerViewType.COMMENT
            else -> {
                Kocka.log(Level.ERROR) { manager: LogManager -> manager.log("Set RecyclerViewType for nodeType: ${type.name}!!!") }
                RecyclerViewType.UNKNOWN
            }
        }
    }

    /**
     * Both border kinds produce a BORDER_THIN model.
     */
    override fun makeBorder(): RecyclerViewModel<NodeRowModel> {
        return RecyclerViewModelImpl(RecyclerViewType.BORDER_THIN, MODEL_EMPTY)
    }

    override fun makeBorderThin(): RecyclerViewModel<NodeRowModel> {
        return RecyclerViewModelImpl(RecyclerViewType.BORDER_THIN, MODEL_EMPTY)
    }

    override fun makeRow(model: NodeRowModel): RecyclerViewModel<NodeRowModel> {
        val nodeType = model.nodeType
        val rowViewType = getRowViewType(nodeType)
        return RecyclerViewModelImpl(rowViewType, model)
    }

    override fun isBorderBetweenRowsDisabled() = borderBetweenRowsDisabled

    companion object {
        /**
         * One empty model, built with a null argument, is shared by every border.
         */
        private val MODEL_EMPTY = NodeRowModelImpl(null)
    }

}
