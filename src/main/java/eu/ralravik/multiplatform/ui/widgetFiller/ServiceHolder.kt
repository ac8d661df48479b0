package eu.ralravik.multiplatform.ui.widgetFiller

import eu.ralravik.multiplatform.ui.view.ImageView
import eu.ralravik.multiplatform.ui.view.View

/**
 * Holds views for ServiceFiller
 * @param imageServiceHome Left serving player image
 * @param imageServiceAway Right serving player image
 * @param serviceRoot View holding serve icons
 */
class ServiceHolder(
    val imageServiceHome: ImageView?,
    val imageServiceAway: ImageView?,
    val serviceRoot: View? = null
)
