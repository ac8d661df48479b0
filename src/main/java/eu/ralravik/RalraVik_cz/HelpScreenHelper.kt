package eu.ralravik.RalraVik_cz

/**
 * Help screens of the main list at start-up: the main help screen while it is due, otherwise the
 * new-feature promo when the app has one.
 */
object HelpScreenHelper {
    @JvmStatic
    fun showStartupHelpScreens() {
        if (!HelpScreen.show(HelpScreen.Type.MAIN)) {
            HelpScreen.showNewFeature(false)
        }
    }
}
