package datasource

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

/**
 * Data sources of the player: local and data URIs directly, network URIs over HTTP with
 * [userAgent], following redirects between http and https.
 */
class DataSourceFactory(context: Context, userAgent: String) : DataSource.Factory {

    private val delegate = DefaultDataSource.Factory(
        context,
        DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setAllowCrossProtocolRedirects(true)
    )

    override fun createDataSource(): DataSource = delegate.createDataSource()
}
