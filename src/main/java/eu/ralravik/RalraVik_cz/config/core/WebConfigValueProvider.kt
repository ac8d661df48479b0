/*
 * Serves a typed config value for one config type, kept in a SharedPreferences file chosen by
 * project id. Construction registers a listener with the web config change manager. When that
 * listener gets a value that differs from the current one, the value is written to prefs and set
 * in an in-memory MutableValueProviderImpl. The change listeners added here are attached to that
 * in-memory provider. get transforms the current string, and if the transformer throws it
 * transforms the default instead.
 */
package eu.ralravik.RalraVik_cz.config.core

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigChangeManager
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigTypes
import eu.ralravik.RalraVik_cz.data.webConfig.WebConfigModel
import eu.ralravik.core.config.ChangeListener
import eu.ralravik.core.config.MutableValueProvider
import eu.ralravik.core.config.MutableValueProviderImpl
import eu.ralravik.core.config.ValueProvider

internal class WebConfigValueProvider<T>(
    context: Context,
    private val configType: ConfigTypes,
    projectIdGetter: () -> Int,
    private val defaultValue: () -> String,
    private val transformer: (String) -> T,
    webConfigRegisterListener: (ConfigChangeManager.ChangeListener) -> Unit = {
        WebConfigModel.getConfigChangeManager().addListenerAndUpdateIfChanged(it)
    }
) : ValueProvider<T> {

    // The project id is read once, at construction, so the preference file does not follow later
    // id changes.
    private val USER_PREFS_CONFIG_KEY = "USER_PREFS_CONFIG_KEY-${projectIdGetter.invoke()}"
    private val prefs: SharedPreferences = context.getSharedPreferences(USER_PREFS_CONFIG_KEY, Context.MODE_PRIVATE)

    private val mutableValueProvider: MutableValueProvider<String> = MutableValueProviderImpl({ prefs.getString(configType.type, null) ?: defaultValue.invoke() })
    init {
        webConfigRegisterListener.invoke(object : ConfigChangeManager.ChangeListener{
            override fun onChange(value: String?) {
                if(mutableValueProvider.get() != value){
                    prefs.edit { putString(configType.type, value) }
                    // A null value removes the key from prefs, while the in-memory provider holds
                    // an empty string instead.
                    mutableValueProvider.set(value ?: "")
                }
            }
            override fun onNetworkError(error: Boolean) {}
            override fun configType(): ConfigTypes = this@WebConfigValueProvider.configType
        })
    }

    override fun get(): T {
        return try {
            transformer.invoke(mutableValueProvider.get())
        } catch (e: Exception) {
            // For example, toInt on "abc" throws, so the default string is parsed instead; if that
            // also throws, the exception propagates.
            transformer.invoke(defaultValue.invoke())
        }
    }

    override fun addChangeListener(changeListener: ChangeListener) {
        mutableValueProvider.addChangeListener(changeListener)
    }

    override fun removeChangeListener(changeListener: ChangeListener) {
        mutableValueProvider.removeChangeListener(changeListener)
    }
}
