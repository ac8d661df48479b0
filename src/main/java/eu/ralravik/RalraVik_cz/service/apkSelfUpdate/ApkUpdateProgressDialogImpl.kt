/*
 * Shows a non-cancelable progress dialog for the app's self-update and reports an integer
 * percentage three ways: on the bar, as a percent label and as a fraction of 100. The view is
 * inflated once in the constructor, so setProgress can update it before or after show.
 */
package eu.ralravik.RalraVik_cz.service.apkSelfUpdate

import android.content.Context
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.DialogProgressBinding
import eu.ralravik.javalib.service.apkSelfUpdate.ApkUpdateProgressDialog

import java.util.Locale

class ApkUpdateProgressDialogImpl(context: Context) : ApkUpdateProgressDialog {
    private val binding = DialogProgressBinding.inflate(LayoutInflater.from(context))
    private val progressDialog = AlertDialog.Builder(context, R.style.RalravikSimpleDialogTheme)
        .setView(binding.root)
        .setCancelable(false)
        .create()

    /**
     * The value is not clamped. For example, 42 shows "42 %" and "42/100". Locale.US keeps the
     * digits ASCII whatever the device locale is.
     */
    override fun setProgress(percentage: Int) {
        binding.progressBar.progress = percentage
        binding.progressPercent.text = String.format(Locale.US, "%d %%", percentage)
        binding.progressAbsolute.text = String.format(Locale.US, "%d/100", percentage)
    }

    override fun hide() {
        progressDialog.hide()
    }

    override fun show() {
        progressDialog.show()
    }
}
