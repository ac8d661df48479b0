package eu.ralravik.RalraVik_cz.view.util

import android.content.Context

/**
 * Fills nothing: stands where a part of a row is not shown (the golf par difference in timelines,
 * rows without data such as the delimiter).
 */
class DummyFiller<HOLDER, MODEL> : ViewHolderFiller<HOLDER, MODEL> {
    override fun fillHolder(context: Context?, holder: HOLDER, model: MODEL) = Unit
}
