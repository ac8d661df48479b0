/*
 * Exercises the app's user module in-process against a LoopbackServer. Fake config values and an
 * Analytics proxy feed a RequestExecutor, and UserModuleFactory builds from it the repository that
 * all three tests use. Each test enqueues canned replies before the call that consumes them, so
 * replies pair with requests in the order they are sent. Results reach the view models through
 * Dispatchers.Main, so every read first idles the Robolectric main looper. The tests cover form
 * validation, how each login reply maps to a ResponseStatus, and whether a data-sync diff is kept
 * for retry.
 */
package eu.ralravik.login

import android.os.Looper
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.App
import eu.ralravik.core.config.Config
import eu.ralravik.core.config.Network
import eu.ralravik.core.config.NetworkConnection
import eu.ralravik.core.config.NetworkDataFeed
import eu.ralravik.core.config.NetworkUrls
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.user.DatabaseFactory
import eu.ralravik.multiplatform.user.TermsStatus
import eu.ralravik.multiplatform.user.User
import eu.ralravik.multiplatform.user.UserModuleFactory
import eu.ralravik.multiplatform.user.account.login.validator.LoginValidatorImpl
import eu.ralravik.multiplatform.user.provider.UserViewState
import eu.ralravik.multiplatformnetwork.ResponseStatus
import eu.ralravik.network.LoopbackServer
import eu.ralravik.network.OkHttpClientFactory
import eu.ralravik.network.PackageVersionNameProvider
import eu.ralravik.network.RequestCountListener
import eu.ralravik.network.connectivity.ConnectionSpeedHelper
import eu.ralravik.network.connectivity.ConnectionSpeedProvider
import eu.ralravik.network.dagger.NetworkCoreModule
import eu.ralravik.network.fake
import eu.ralravik.network.multiplatform.RequestExecutor
import eu.ralravik.network.request.HeaderDecorator
import eu.ralravik.network.ssl.DebugSSLSocketFactory
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    /**
     * JUnit 4 makes a new instance for each test, so each test gets its own server and request
     * queue, and tearDown closes that server.
     */
    private val server = LoopbackServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Only the properties named here get values. The connect and read timeouts of 2000 ms limit
     * how long a request to the loopback server can hang.
     */
    private val config = fake<Config>(
        "app" to fake<App>("geoIp" to ""),
        "network" to fake<Network>(
            "connection" to fake<NetworkConnection>(
                "timeoutConnect" to 2000, "timeoutRead" to 2000,
                "timeoutsAdaptiveEnabled" to false, "timeoutsAdaptiveLimitKbs" to 100,
            ),
            "urls" to fake<NetworkUrls>(),
            "dataFeed" to fake<NetworkDataFeed>("sign" to "SIGN"),
        ),
    )
    /**
     * Any Analytics method whose return type is Analytics returns the proxy itself, so chained
     * calls keep working. Every other method returns null and records nothing.
     */
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { proxy, m, _ ->
        if (m.returnType == Analytics::class.java) proxy else null
    } as Analytics

    // The app's user module over the network layer's request executor, pointed at the loopback server.
    private val userModule = UserModuleFactory(
        RequestExecutor(
            config,
            Dispatchers.create(),
            Provider {
                OkHttpClientFactory(
                    object : RequestCountListener {
                        override fun onRequestCountChange(requestCount: Int) = Unit
                    },
                    false, false, DebugSSLSocketFactory(), NetworkCoreModule().provideTrustManager(),
                    ConnectionSpeedProvider(context, ConnectionSpeedHelper(config)), config,
                )
            },
            HeaderDecorator(config, context, object : PackageVersionNameProvider {
                override fun get() = "7.1.0"
            }, fake<DebugMode>("isGeoIpOverrideEnabled" to false)),
        ),
        DatabaseFactory(context),
        1,
        "ns",
        server.url.removeSuffix("/"),
        "Android",
        "1",
        kotlinx.coroutines.Dispatchers.IO,
        kotlinx.coroutines.Dispatchers.IO,
        kotlinx.coroutines.Dispatchers.Main,
    )
    /**
     * The repository's signed-in user persists across calls within one test, so the later steps of
     * each test see what the earlier ones stored. The server URL given to the module loses its
     * trailing slash so request paths join as "/v3/login".
     */
    private val repository = userModule.createUserRepository()

    @After
    fun tearDown() = server.close()

    /**
     * Each call enqueues one reply and uses a new view model, so no earlier status carries over.
     * It polls for up to 5000 ms and returns the state even if the status is still null. For
     * example, Reply(500, "") comes back as NETWORK_ERROR.
     */
    private fun login(reply: LoopbackServer.Reply): UserViewState {
        server.enqueue(reply)
        val viewModel = UserViewModel(repository, analytics)
        viewModel.userActions.loginUser("fan@example.com", "secret1")
        val deadline = System.currentTimeMillis() + 5000
        // The request runs on IO, and its result is posted to Main, which under Robolectric only
        // runs when the looper is idled. That is why each round idles it and then sleeps 10 ms.
        while (viewModel.state.value.status == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.state.value
    }

    @Test
    fun formShowsErrorsOnlyForFilledInvalidFieldsAndEnablesTheButtons() {
        val validator = LoginValidatorViewModel(LoginValidatorImpl(), repository)
        val actions = validator.loginValidatorActions
        // Idling first applies any updates the validator has posted, so each assertion reads the
        // current state.
        fun state() = run { shadowOf(Looper.getMainLooper()).idle(); validator.state.value }

        // With both fields still empty the button is enabled, because errors are only raised for
        // fields that have been filled.
        assertTrue(state().isLoginButtonEnabled)
        // "fan@example" fails the e-mail check, and the four-character "abcd" is flagged while the
        // five-character "abcde" below passes.
        actions.onEmailChanged("fan@example")
        actions.onPasswordChanged("abcd")
        assertTrue(state().isEmailError)
        assertTrue(state().isPasswordError)
        assertFalse(state().isLoginButtonEnabled)

        actions.onEmailChanged("fan@example.com")
        actions.onPasswordChanged("abcde")
        assertTrue(state().isLoginButtonEnabled)

        // A retyped password that differs from the registration password raises the verification
        // error and disables registration.
        actions.onRegistrationPasswordChanged("abcde")
        actions.onChangeVerificationPassword("abcdf")
        assertTrue(state().isVerificationPasswordError)
        assertFalse(state().isRegistrationButtonEnabled)
    }

    @Test
    fun loginRequestReportsTheServerAnswer() {
        // The whole state is compared here. The later lines check only the status mapped from each
        // reply body.
        assertEquals(UserViewState(false, ResponseStatus.LOGIN_MISSMATCH), login(LoopbackServer.Reply(200, """{"err":"XE1"}""")))
        assertEquals(ResponseStatus.REGISTRATION_UNCONFIRMED, login(LoopbackServer.Reply(200, """{"err":"XE4"}""")).status)
        assertEquals(ResponseStatus.REQUIRE_TERMS_AGREE, login(LoopbackServer.Reply(200, """{"r":"XY1","err2":"XE8"}""")).status)
        assertEquals(ResponseStatus.NETWORK_ERROR, login(LoopbackServer.Reply(500, "")).status)
        // None of the four failed replies signs the user in.
        assertFalse(repository.isUserLoggedIn())

        // A reply carrying id and hash gives SUCCES and stores the user, so isUserLoggedIn turns
        // true.
        assertEquals(ResponseStatus.SUCCES, login(LoopbackServer.Reply(200, """{"r":"XY1","id":"42","hash":"h42"}""")).status)
        assertTrue(repository.isUserLoggedIn())

        // take() returns the oldest recorded request, the first login. Every login posts the same
        // path, so checking one request covers all of them.
        val (line, headers) = server.requests.take()
        assertEquals("POST /v3/login HTTP/1.1", line)
        assertTrue(headers["content-type"]!!.startsWith("application/json"))
    }

    @Test
    fun aStoreAnswerDecidesWhetherTheDiffIsKeptForTheRetry() = runBlocking {
        val dataSync = userModule.createDataSyncRepository(repository)
        repository.storeUser(User("42", "h42", "fan@example.com", null))
        // poll() drains the queue, so each call counts only the store requests recorded since the
        // previous call.
        fun stores() = generateSequence { server.requests.poll() }.count { it.first == "POST /v3/storemergeddata HTTP/1.1" }

        // Terms to agree to: the diff counts as stored, and the terms dialog is asked for with the versions.
        server.enqueue(LoopbackServer.Reply(200, """{"r":"XY1","err2":"XE8","errors":[{"code":"XE8","detail":{"type":"base","tou":"2","pp":"3"}}]}"""))
        assertEquals(ResponseStatus.REQUIRE_TERMS_AGREE, dataSync.makeDataSyncRequest("""{"merge":{"a":1}}""").responseStatus)
        // The detail's "pp":"3" and "tou":"2" arrive as TermsStatus("3", "2"), with pp first.
        assertEquals(TermsStatus("3", "2"), withTimeout(5000) { repository.showTermsDialog.first() })
        assertFalse(dataSync.retryFailedRequests())
        // The one store request is the original one, so the retry sent nothing for a diff answered
        // with the terms error.
        assertEquals(1, stores())

        // A session that the server no longer knows: the user is signed out and the diff is kept.
        server.enqueue(LoopbackServer.Reply(200, """{"err":"XE1"}"""))
        server.enqueue(LoopbackServer.Reply(200, """{"r":"XY1"}"""))
        assertEquals(ResponseStatus.LOGIN_MISSMATCH, dataSync.makeDataSyncRequest("""{"merge":{"b":2}}""").responseStatus)
        // The XE1 answer to the store request signs the user out.
        assertFalse(repository.isUserLoggedIn())
        assertFalse(dataSync.retryFailedRequests())

        // Signed in again, the retry sends the kept diff once; an answered one is not sent again.
        repository.storeUser(User("42", "h43", "fan@example.com", null))
        // Clearing the queue makes the next stores() count only what the retries send.
        server.requests.clear()
        server.enqueue(LoopbackServer.Reply(200, """{"r":"XY1"}"""))
        assertFalse(dataSync.retryFailedRequests())
        assertFalse(dataSync.retryFailedRequests())
        // The first retry resends the kept diff and the second finds nothing left, so exactly one
        // store is made.
        assertEquals(1, stores())
    }
}
