/*
 * Settings block with two switches for the app's night mode: one turns dark mode on or off, and
 * the other, shown only while dark mode is on, follows the system setting. The mode stored under
 * the dark mode key sets both switches at start. Each change writes the new mode back, applies it
 * as the default night mode and updates the dark mode analytics property. The view must sit inside
 * a SettingsActivity, whose settings, analytics and translations it uses.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.app.AppCompatDelegateWrapper
import eu.ralravik.RalraVik_cz.databinding.SettingsDarkModeBinding
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.customSwitch.SwitchView
import eu.ralravik.multiplatform.core.analytics.Analytics

class DarkMode @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    val switchView: SwitchView
    /**
     * The cast throws an exception if the view is inflated outside SettingsActivity.
     */
    private val settings: Settings = (context as SettingsActivity).settings
    val switchViewSystemDefault: SwitchView
    private val analytics: Analytics
    private val translate: Translate
    private var appCompatDelegate: AppCompatDelegateWrapper = AppCompatDelegateWrapper()

    init {
        analytics = (context as SettingsActivity).analytics
        translate = context.translate
        View.inflate(context, R.layout.settings_dark_mode, this)
        SettingsDarkModeBinding.bind(this).also {
            switchView = it.darkModeSwitch
            switchViewSystemDefault = it.darkModeSystemDefault
        }

        // init switches state
        val mode = settings.getInt(Settings.Keys.DARK_MODE)

        // Example: a stored follow-system mode checks both switches, yes checks only the main one,
        // and no or any other value leaves both unchecked.
        val checked = when (mode) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> true
            AppCompatDelegate.MODE_NIGHT_NO -> false
            AppCompatDelegate.MODE_NIGHT_YES -> true
            else -> false
        }

        val checkedSystemDefault = when (mode) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> true
            else -> false
        }

        analytics.setProperty("sett_dark_mode_enabled", checked)

        // init switch
        switchView.switchLabel.text = translate.get(R.string.PHP_TRANS_DARK_MODE)

        switchView.setOnClickListener {
            switchView.setChecked(!switchView.switch.isChecked)
        }
        // The initial state is set before the listener is attached, so restoring it does not go
        // through the save and apply path.
        switchView.setChecked(checked)
        switchView.switch.setOnCheckedChangeListener { _, ischecked ->
            val newMode = if (ischecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            settings.setIntSynchronously(Settings.Keys.DARK_MODE, newMode)
            setSystemDefaultVisibility(if (ischecked) View.VISIBLE else View.GONE)
            appCompatDelegate.setDefaultNightMode(newMode)
            analytics.setProperty("sett_dark_mode_enabled", ischecked)
        }

        switchViewSystemDefault.switchLabel.text = translate.get(R.string.PHP_TRANS_DARK_MODE_FOLLOW_SYSTEM)
        switchViewSystemDefault.setOnClickListener {
            switchViewSystemDefault.setChecked(!switchViewSystemDefault.switch.isChecked)
        }
        switchViewSystemDefault.setChecked(checkedSystemDefault)
        switchViewSystemDefault.switch.setOnCheckedChangeListener { _, isChecked ->
            val mode = if (switchView.switch.isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            val newMode =  if (isChecked) AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM else mode
            settings.setIntSynchronously(Settings.Keys.DARK_MODE, newMode)
            AppCompatDelegate.setDefaultNightMode(newMode)
            // Follow-system counts as enabled here, in the same way the initial checked value
            // treats it.
            analytics.setProperty("sett_dark_mode_enabled", newMode != AppCompatDelegate.MODE_NIGHT_NO)
        }

        // set visibility if dark mode is enabled
        if (checked) {
            setSystemDefaultVisibility(View.VISIBLE)
        }
    }

    private fun setSystemDefaultVisibility(visibility: Int) {
        // The follow-system switch's visibility only changes above API 28; on older versions it
        // stays as the layout sets it.
        if (android.os.Build.VERSION.SDK_INT > 28) {
            switchViewSystemDefault.visibility = visibility
        }
    }

    /**
     * Replaces the wrapper that the main switch's listener uses to apply the night mode.
     */
    fun setDelegateWrapper(delegate: AppCompatDelegateWrapper) {
        this.appCompatDelegate = delegate
    }

}
