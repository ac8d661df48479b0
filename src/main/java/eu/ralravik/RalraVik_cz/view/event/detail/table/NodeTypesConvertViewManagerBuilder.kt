package eu.ralravik.RalraVik_cz.view.event.detail.table

import android.content.Context
import android.view.View
import android.view.ViewGroup

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager
import eu.ralravik.sharedlib.data.table.model.NodeType
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel

/**
 * Collects a view manager per node type and makes one manager for node rows of all those types.
 * A row of a type with no manager gets an empty view.
 */
class NodeTypesConvertViewManagerBuilder {
    private val managers = HashMap<NodeType, ConvertViewManager<*>>()

    fun setNodeTypeConvertViewManager(nodeType: NodeType, convertViewManager: ConvertViewManager<*>) {
        managers[nodeType] = convertViewManager
    }

    fun createNodeTypesConvertViewManager(): ConvertViewManager<NodeRowModel> {
        val byType = HashMap(managers)
        return object : ConvertViewManager<NodeRowModel> {
            @Suppress("UNCHECKED_CAST")
            override fun getView(context: Context, parent: ViewGroup?, convertView: View?, model: NodeRowModel): View {
                val manager = byType[model.nodeType] as ConvertViewManager<NodeRowModel>?
                    ?: return View(context)
                return manager.getView(context, parent, convertView, model)
            }
        }
    }
}
