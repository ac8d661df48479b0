/*
 * Binds a no-duel jersey row layout, exposing its name label as a plain Java field and giving each
 * holder its own TextViewWithIcon helper.
 */
package eu.ralravik.RalraVik_cz.view.event.summary

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import eu.ralravik.RalraVik_cz.databinding.EventDetailNoDuelJerseyBinding
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIcon
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIconImpl

class JerseyViewHolder(view: View) {
    val binding: EventDetailNoDuelJerseyBinding = EventDetailNoDuelJerseyBinding.bind(view)
    @JvmField
    val name: AppCompatTextView = binding.name
    @JvmField
    val textViewWithIcon: TextViewWithIcon = TextViewWithIconImpl()
}
