/*
 * Shows the user row in settings. It inflates its own layout, takes a list-selector background,
 * and hides itself entirely when registration is disabled in config. Callers then choose one of
 * two states: setAnonymous shows the login button and hint, while setLoggedIn shows the given name
 * instead. setClickListener routes taps on both the login button and the whole row to one
 * listener.
 */
package eu.ralravik.RalraVik_cz.view.settings.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.config.core.Config

class SettingsUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val userIcon: View
    private val loginButton: View
    private val userHint: View
    private val userName: TextView

    /**
     * The child views exist only after inflate adds the layout, so the findViewById lookups must
     * follow it.
     */
    init {
        inflate(context, R.layout.activity_settings_layout_user_part, this)
        background = ResourcesCompat.getDrawable(resources, R.drawable.bg_list_selector, context.theme)

        userIcon = findViewById(R.id.userIcon)
        loginButton = findViewById(R.id.loginButton)
        userHint = findViewById(R.id.userHint)
        userName = findViewById(R.id.userName)

        setUpViews()
    }

    private fun setUpViews() {
        if (!Config.INSTANCE.features.registrationEnabled) {
            visibility = View.GONE
        }
    }

    fun setAnonymous() {
        loginButton.visibility = View.VISIBLE
        userHint.visibility = View.VISIBLE
        userName.visibility = View.GONE
    }

    fun setClickListener (onClickListener: OnClickListener) {
        loginButton.setOnClickListener(onClickListener)
        setOnClickListener(onClickListener)
    }

    fun setLoggedIn(name: String) {
        loginButton.visibility = View.GONE
        userHint.visibility = View.GONE
        userName.visibility = View.VISIBLE
        userName.text = name
    }
}
