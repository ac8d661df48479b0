package com.facebook.katana

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject
import standin.dataserver.DataServer

/**
 * Stands in for Facebook's app on the device (package [PACKAGE]; a sign-in service's app, not rebuilt): its ProxyAuth
 * activity, which the served Facebook SDK starts by this name for a result when the app signs a user in with Facebook.
 * It offers the Facebook users of the stand-in server (standin.dataserver.FacebookGraph: the input's "facebook"
 * accounts), one "Continue as <name>" button each; a tap answers RESULT_OK with a new access token of that user in the
 * fields that the SDK reads, and Back answers RESULT_CANCELED, as Android does for an activity that sets no result. The
 * host registers it as Android has an installed app's activity (the launcher's `install com.facebook.katana`).
 */
class ProxyAuth : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val buttons = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val users = JSONArray(get("accounts"))
        for (i in 0 until users.length()) {
            val user = users.getJSONObject(i)
            buttons.addView(Button(this).apply {
                text = "Continue as " + user.getString("name")
                setOnClickListener { signIn(user.getString("id")) }
            })
        }
        setContentView(buttons)
    }

    private fun signIn(id: String) {
        val answer = JSONObject(get("oauth?account=" + encode(id) + "&scope=" + encode(intent.getStringExtra("scope").orEmpty())))
        val result = Bundle()
        answer.keys().forEach { result.putString(it, answer.getString(it)) }
        result.putString("e2e", intent.getStringExtra("e2e"))
        setResult(RESULT_OK, Intent().putExtras(result))
        finish()
    }

    private fun get(path: String): String =
        (URL("https://localhost:${DataServer.DEFAULT_PORT}/facebook/$path").openConnection() as HttpURLConnection).inputStream.readBytes().decodeToString()

    private fun encode(text: String) = URLEncoder.encode(text, "UTF-8")

    companion object {
        const val PACKAGE = "com.facebook.katana"
    }
}
