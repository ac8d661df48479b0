/*
 * Fragment whose whole view is a default ProgressBar centred in a FrameLayout built in code, with
 * no layout resource and no state of its own.
 */
package eu.ralravik.RalraVik_cz.migration

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment

/**
 * Shown while the migrated data is being imported: a progress indicator in the middle.
 */
class LoadingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return FrameLayout(context).apply {
            // WRAP_CONTENT with Gravity.CENTER keeps the spinner at its natural size in the middle
            // of the full frame.
            addView(
                ProgressBar(context),
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            )
        }
    }
}
