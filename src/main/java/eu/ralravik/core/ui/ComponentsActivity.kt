/*
 * Hilt-injected activity that inflates a layout of sample UI components and sets up their demo
 * states. It shows a disabled button, a disabled small button, and a button that opens a long
 * Snackbar whose action shows a Toast.
 */
package eu.ralravik.core.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.core.ui.button.State
import eu.ralravik.core.ui.databinding.ActivityComponentsBinding
import eu.ralravik.core.ui.extensions.ignoreFontWeightAdjustment

@AndroidEntryPoint
internal class ComponentsActivity : Hilt_ComponentsActivity() {

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reapplied here because a configuration change the activity handles itself does not run
        // onCreate again.
        super.onConfigurationChanged(newConfig)
        ignoreFontWeightAdjustment()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ignoreFontWeightAdjustment()
        val binding = ActivityComponentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.buttonDisabled.button.text = "Button Disabled"
        // The disabled look here comes from the custom State, while the small button below uses
        // the plain isEnabled flag.
        binding.buttonDisabled.state = State.INACTIVE
        binding.buttonSmallDisabled.isEnabled = false
        binding.buttonSnackbar.setOnClickListener {
            Snackbar.make(it, "Tým byl přidán mezi oblíbené a tento text se nevejde na 1 řádek.", Snackbar.LENGTH_LONG)
                .setAction("Vrátit zpět") { Toast.makeText(it.context, "I am Toast, better than Snackbar!", Toast.LENGTH_SHORT).show() }
                .show()
        }
    }
}
