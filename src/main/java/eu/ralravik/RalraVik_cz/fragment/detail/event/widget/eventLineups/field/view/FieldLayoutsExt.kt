/*
 * Maps each FieldLayouts value to the view binding it inflates and to a convertor that turns that
 * binding into a FieldViewHolder. Soccer has its own binding, while hockey and basketball share
 * the generic one. Both functions use exhaustive whens, so a new layout value will not compile
 * until both are extended.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.field.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import eu.ralravik.RalraVik_cz.databinding.LineupFieldViewBinding
import eu.ralravik.RalraVik_cz.databinding.LineupFieldViewSoccerBinding
import eu.ralravik.core.ui.MPView.factory.BindingToViewHolderConvertor
import eu.ralravik.multiplatform.config.detail.lineups.FieldLayouts
import eu.ralravik.multiplatform.ui.detail.lineup.field.FieldViewHolder

fun FieldLayouts.getBindingInflateRef() : (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding {
    val refs: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = when(this) {
        FieldLayouts.SOCCER -> LineupFieldViewSoccerBinding::inflate
        FieldLayouts.HOCKEY, FieldLayouts.BASKETBALL -> LineupFieldViewBinding::inflate
    }
    return refs
}

/**
 * The returned lambda needs the binding that getBindingInflateRef inflates for the same layout;
 * any other binding type fails require with IllegalArgumentException. The casts widen the binding
 * type to ViewBinding and are unchecked, which is why the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
fun FieldLayouts.getBindingToHolderConvertor(
    fieldViewHolderFactory: FieldViewHolderFactory,
): (ViewBinding) -> BindingToViewHolderConvertor<ViewBinding, FieldViewHolder> {
    return when(this) {
        FieldLayouts.SOCCER -> {
            { binding ->
                require(binding is LineupFieldViewSoccerBinding)
                BindingToSoccerFieldHolderConvertor(binding, fieldViewHolderFactory) as BindingToViewHolderConvertor<ViewBinding, FieldViewHolder>
            }
        }
        FieldLayouts.HOCKEY, FieldLayouts.BASKETBALL -> {
            { binding ->
                require(binding is LineupFieldViewBinding)
                BindingToFieldHolderConvertor(binding, fieldViewHolderFactory) as BindingToViewHolderConvertor<ViewBinding, FieldViewHolder>
            }
        }
    }
}
