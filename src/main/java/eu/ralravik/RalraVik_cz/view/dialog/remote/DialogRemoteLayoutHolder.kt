/*
 * Wraps the inflated support-dialog layout and exposes its title, image and message views through
 * view binding. The nested Factory inflates a new layout for each call, so every dialog gets its
 * own holder.
 */
package eu.ralravik.RalraVik_cz.view.dialog.remote

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.DialogSupportBinding
import eu.ralravik.RalraVik_cz.view.ImageLoaderView

class DialogRemoteLayoutHolder(val root: View) {
    /**
     * bind() requires that root is the root view of the dialog_support layout.
     */
    private val binding: DialogSupportBinding = DialogSupportBinding.bind(root)
    val supportTitle: TextView = binding.supportTitle
    val supportImage: ImageLoaderView = binding.supportImage
    val supportMessage: TextView = binding.supportMessage

    class Factory {
        @SuppressLint("InflateParams")
        fun make(context: Context): DialogRemoteLayoutHolder {
            // Passing a null parent means the root element's layout params from the XML are not
            // applied. The view is later added to the dialog by the manager.
            val v = LayoutInflater.from(context).inflate(
                R.layout.dialog_support, null
            )


            return DialogRemoteLayoutHolder(v)
        }
    }

}
