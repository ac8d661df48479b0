package eu.ralravik.login

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.AppLauncher
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast

/**
 * The account from the settings hub's account row, against the sign-in stand-in (stubs/standin/dataserver/Accounts.java)
 * with the sample's accounts.json: the login dialog signs in, registers and answers the stand-in's codes with the app's
 * messages, the terms dialog posts the agreement, and the profile signs out and deletes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class SignInFromStartTest {

    @get:Rule
    val app = StartedApp()

    companion object {
        @ClassRule @JvmField
        val trust = StartedApp.trust()
    }

    private fun AppLauncher.expect(text: String) = assertTrue(text + "\n" + screen().joinToString("\n"), waitFor(text))

    /** A toast shows once on the host's screen: the wait reads the last one shown. */
    private fun AppLauncher.expectToast(text: String) {
        val end = System.currentTimeMillis() + 30_000
        while (ShadowToast.getTextOfLatestToast() != text && System.currentTimeMillis() < end) wait(0.2)
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    /** The settings hub's account row, then e-mail sign-in (from the main screen). */
    private fun AppLauncher.openLogin() {
        run("tap @id/action_bar_item_4")
        expect("Version")
        run("tap @id/loginButton")
        expect("CONTINUE VIA EMAIL")
        run("tap CONTINUE VIA EMAIL")
        expect("LOGIN")
    }

    private fun AppLauncher.logIn(email: String, password: String) {
        run("type E-mail=$email")
        run("type Password=$password")
        run("tap LOGIN")
    }

    /** The profile from the hub's account row, and its logout with the confirmation. */
    private fun AppLauncher.logOut() {
        run("tap @id/userView")
        expect("Log out")
        // the profile's account info has come (a logout while it still loads ends its request as a failed login)
        expect("User account info")
        run("tap Log out")
        expect("Do you really want to log out?")
        run("tap Log out")
        expectToast("You have been logged out.")
    }

    @Test
    fun aWrongPasswordGetsItsMessageAndTheRightOneSignsIn() {
        val host = app.launch()
        host.expect("First League")
        host.openLogin()
        host.run("type E-mail=fan@example")
        host.expect("User error email not valid")

        host.logIn("fan@example.com", "wrong1")
        host.expectToast("User error login failed")
        host.logIn("fan@example.com", "secret1")
        host.expect("fan@example.com")
        assertFalse("CONTINUE VIA EMAIL" in host.texts())
    }

    @Test
    fun aNewAccountSignsInOnceItsMailedLinkConfirmsItAndIsDeletedFromTheProfile() {
        val host = app.launch()
        host.expect("First League")
        host.openLogin()
        host.run("tap Register")
        host.expect("Retype password")
        host.run("type E-mail=fan@example.com")
        host.run("type Password=secret2")
        host.run("type Retype password=secret2")
        host.run("tap REGISTER")
        host.expectToast("This e-mail is already used")
        host.run("type E-mail=new@example.com")
        host.run("tap REGISTER")
        host.expect("We have sent a verification e-mail to new@example.com. Please confirm your account.")
        host.run("tap ACCEPT")

        host.run("tap @id/loginButton")
        host.expect("CONTINUE VIA EMAIL")
        host.run("tap CONTINUE VIA EMAIL")
        host.logIn("new@example.com", "secret2")
        host.expectToast("User error account not verified")
        host.run("browse https://localhost:8443/v3/confirm?email=new@example.com")
        host.run("tap LOGIN")
        host.expect("new@example.com")

        host.run("tap @id/userView")
        host.expect("Delete account")
        // as in logOut: the account info has come before the delete, whose toast it would otherwise replace
        host.expect("User account info")
        host.run("tap Delete account")
        host.expect("Yes")
        host.run("tap Yes")
        host.expectToast("Your account has been deleted.")
        host.run("tap @id/loginButton")
        host.expect("CONTINUE VIA EMAIL")
        host.run("tap CONTINUE VIA EMAIL")
        host.logIn("new@example.com", "secret2")
        host.expectToast("User error login failed")
    }

    @Test
    fun olderTermsAskForTheAgreementWhichTheNextLoginNoLongerAsksFor() {
        val host = app.launch()
        host.expect("First League")
        host.openLogin()
        host.logIn("early@example.com", "secret1")
        host.expect("New terms of use and privacy policy")
        host.run("tap I agree")
        host.expect("early@example.com")
        assertFalse("New terms of use and privacy policy" in host.texts())

        host.logOut()
        host.run("tap @id/loginButton")
        host.expect("CONTINUE VIA EMAIL")
        host.run("tap CONTINUE VIA EMAIL")
        host.logIn("early@example.com", "secret1")
        host.expect("early@example.com")
        host.wait(2.0)
        assertFalse("New terms of use and privacy policy" in host.texts())
    }

    @Test
    fun aSignedInUsersFollowedTeamGoesToTheAccountAndComesBackAtTheNextSignIn() {
        val host = app.launch()
        host.expect("First League")
        host.openLogin()
        host.logIn("fan@example.com", "secret1")
        host.expect("fan@example.com")
        host.run("back")
        host.run("tap Myfs favourites")
        host.expect("Your timeline is empty")
        if (host.waitFor("Continue", 5.0)) host.run("tap Continue")
        host.run("tap @action_bar_item_8")
        host.run("type @search_input hill")
        host.expect("Hill Town")
        host.run("tap @my_teams_icon Hill Town")
        host.run("back")
        host.expect("Port Sporting")

        // Signed out, the device's own favourites are empty; the next sign-in brings the account's team back.
        host.run("tap Toolbar matches")
        host.run("tap @id/action_bar_item_4")
        host.logOut()
        host.run("back")
        host.run("tap Myfs favourites")
        host.expect("Your timeline is empty")
        host.run("tap Toolbar matches")
        host.openLogin()
        host.logIn("fan@example.com", "secret1")
        host.expect("fan@example.com")
        host.run("back")
        host.run("tap Myfs favourites")
        host.expect("Port Sporting")
    }
}
