/*
 * Turns a model of any type into a league header row. It builds a new binding and wraps it in a
 * view holder and a LeagueRowUiComponent. It then pushes the mapped LeagueRowModel and the click
 * action into that component and returns the binding's root. The caller supplies lambdas that pull
 * the row model and clickability out of MODEL.
 */
package eu.ralravik.RalraVik_cz.view.league

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager
import eu.ralravik.multiplatform.ui.detail.header.HeaderActions
import eu.ralravik.multiplatform.ui.header.LeagueRowModel
import eu.ralravik.multiplatform.ui.header.LeagueRowUiComponent
import eu.ralravik.multiplatform.ui.header.LeagueRowViewHolder

class BaseLeagueHeaderCVM<MODEL : Any?, BINDING : ViewBinding>(
    private val leagueRowClickHeaderAction: HeaderActions,
    private val modelGetter: (MODEL) -> LeagueRowModel,
    private val isClickableGetter: (MODEL) -> Boolean,
    private val showSportIcon: Boolean = false,
    private val viewHolderFactory: (BINDING, MODEL) -> LeagueRowViewHolder,

    var bindingFactory: ((context: Context, parent: ViewGroup?) -> BINDING)?,
    private val leagueRowUiComponentFactory: (LeagueRowViewHolder, isClickable: Boolean) -> LeagueRowUiComponent = { viewHolder, isClickable ->
        LeagueRowUiComponent(viewHolder, isClickable, showSportIcon = showSportIcon)
    }
) : ConvertViewManager<MODEL> {

    // The passed-in convert view is ignored. Every call inflates a new binding through
    // bindingFactory.
    override fun getView(context: Context, parent: ViewGroup?, view: View?, model: MODEL): View? {
        bindingFactory
            ?.invoke(context, parent)
            ?.apply {
                leagueRowUiComponentFactory(
                    viewHolderFactory(this, model),
                    isClickableGetter(model)
                ).apply {
                    update(modelGetter(model))
                    setActionListener(leagueRowClickHeaderAction)
                }
                return root
            } ?: return null
    }
}
