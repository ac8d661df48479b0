/*
 * Wraps the root view of a delimiter row and has no behaviour of its own.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.table

import android.view.View

class DelimiterViewHolder constructor(val rootView: View)
