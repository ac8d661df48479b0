/*
 * A DialogView that only inflates the loading layout and adds no behavior.
 */
package eu.ralravik.RalraVik_cz.view.dialog.type

import android.content.Context
import eu.ralravik.RalraVik_cz.R

class LoadingFrameView(context: Context) : DialogView(context, R.layout.loading_view)
