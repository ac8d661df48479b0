package eu.ralravik.RalraVik_cz.view.dialog.type

import android.content.Context

import eu.ralravik.RalraVik_cz.HelpScreen

/**
 * A help (or new-feature) overlay: the given layout over the screen, for the help screen
 * helpScreenType.
 */
class HelpScreenView(
    context: Context,
    layout: Int,
    val helpScreenType: HelpScreen.Type
) : DialogView(context, layout)
