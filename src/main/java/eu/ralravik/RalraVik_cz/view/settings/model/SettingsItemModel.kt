package eu.ralravik.RalraVik_cz.view.settings.model

import jj.a_2
import u1.d_2
import yi.j0_2

/**
 * The annotated title and the click action are optional and default to null.
 */
data class SettingsItemModel(val iconId: Int, val itemTitle: String, val itemTitleAnnotated: d_2?=null, val clickAction: a_2<j0_2>? = null)
