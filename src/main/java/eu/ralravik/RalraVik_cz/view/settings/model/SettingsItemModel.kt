/*
 * Holds one settings row's icon resource, title, optional annotated title and optional click
 * callback.
 */
package eu.ralravik.RalraVik_cz.view.settings.model

import androidx.compose.ui.text.AnnotatedString

data class SettingsItemModel(val iconId: Int, val itemTitle: String, val itemTitleAnnotated: AnnotatedString?=null, val clickAction: (() -> Unit)? = null)
