package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.field.view

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.res.ResourcesCompat

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.util.LineupIncidentDrawableIdResolver
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIcon
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIconImpl
import eu.ralravik.multiplatform.ui.view.LineupIncidentsView
import eu.ralravik.multiplatform.ui.view.TextView
import eu.ralravik.multiplatform.ui.view.View

/**
 * A lineup incidents row drawn as icon spans in a TextView. Each icon lies over the background
 * that resourceResolver names; a count is drawn by the span factory. The row's content is the list
 * of built icons written as a String ("icon" or "icon:count", joined by ';'), so it can be moved
 * to another row, which draws it with its own span factory and background.
 */
class LineupIncidentsViewImpl(
    private val incidentView: TextView,
    private val textView: android.widget.TextView,
    private val spanIconResolver: TextViewWithIcon.IconSpanFactory,
    private val resourceResolver: LineupIncidentDrawableIdResolver,
    private val textViewWithIcon: TextViewWithIcon = TextViewWithIconImpl(),
) : LineupIncidentsView<String>, View by incidentView {

    private data class Icon(val icon: Int, val count: String?)

    private val collected = mutableListOf<Icon>()
    private var shown: List<Icon> = emptyList()
    private var separator = DEFAULT_SEPARATOR

    override val isEmpty: Boolean
        get() = shown.isEmpty()

    override val viewContent: String
        get() = shown.joinToString(ICON_DELIMITER) { if (it.count == null) "${it.icon}" else "${it.icon}$COUNT_DELIMITER${it.count}" }

    override fun setViewContent(content: String) {
        shown = content.split(ICON_DELIMITER).filter { it.isNotEmpty() }.map {
            val parts = it.split(COUNT_DELIMITER, limit = 2)
            Icon(parts[0].toInt(), parts.getOrNull(1))
        }
        draw()
    }

    override fun clearViewContent() {
        shown = emptyList()
        draw()
    }

    /**
     * Starts a new row: collected icons are dropped and the separator is reset. What is shown
     * stays until build.
     */
    override fun clear() {
        collected.clear()
        separator = DEFAULT_SEPARATOR
    }

    override fun setIconSeparator(separator: String) {
        this.separator = separator
    }

    override fun addIcon(icon: Int) {
        collected.add(Icon(icon, null))
    }

    override fun addIcon(icon: Int, count: String) {
        collected.add(Icon(icon, count))
    }

    override fun build() {
        shown = collected.toList()
        draw()
    }

    private fun draw() {
        textViewWithIcon.clear()
        textViewWithIcon.setIconSeparator(separator)
        textViewWithIcon.setIconSpanFactory(spanIconResolver)
        shown.forEach {
            val drawable = makeIconDrawable(it.icon)
            if (it.count == null) textViewWithIcon.addIcon(drawable) else textViewWithIcon.addIcon(drawable, it.count)
        }
        textViewWithIcon.create(textView)
    }

    /**
     * A new layer drawable each time (mutated, so the shared resource state is not changed), with
     * the row's background and the incident icon in its two layers.
     */
    private fun makeIconDrawable(icon: Int): Drawable {
        val resources = textView.resources
        val theme = textView.context.theme
        val layers = ResourcesCompat.getDrawable(resources, R.drawable.lineup_incident_icon_background, theme)!!.mutate() as LayerDrawable
        layers.setDrawableByLayerId(R.id.incident_background, ResourcesCompat.getDrawable(resources, resourceResolver.incidentBackgroundId, theme))
        layers.setDrawableByLayerId(R.id.incident_icon, ResourcesCompat.getDrawable(resources, icon, theme))
        return layers
    }

    private companion object {
        const val DEFAULT_SEPARATOR = ""
        const val ICON_DELIMITER = ";"
        const val COUNT_DELIMITER = ":"
    }
}
