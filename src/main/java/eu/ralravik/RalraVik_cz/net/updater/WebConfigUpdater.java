/*
 * Downloads the project's web config feed, parses it into ConfigEntity objects on a background
 * thread and passes the list to the finished callbacks. startImpl builds a request whose URL
 * provider holds a primary and a fallback URL wrapped in performance tracking. It also installs a
 * response parser that collects the body chunks, the Date header time and the geo-IP headers. On
 * success the header time goes to the time synchronizer, and the chunks go through onFeedReady
 * into a ParseTask, which fills the shared dataModel and then sets isReady on the main thread. On
 * failure it reports a network error and calls onFeedFail.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import android.os.AsyncTask;

import dagger.hilt.android.EntryPointAccessors;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigEntity;
import eu.ralravik.RalraVik_cz.hilt.AggregatorEntryPoint;
import eu.ralravik.RalraVik_cz.mobileServices.performance.PerformanceManager;
import eu.ralravik.RalraVik_cz.net.downloader.ConfigFeedUrlProvider;
import eu.ralravik.RalraVik_cz.net.downloader.PerformanceUrlProvider;
import eu.ralravik.RalraVik_cz.parser.WebConfigParser;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.network.NetworkCallback;
import eu.ralravik.network.TimeSynchronizer;
import eu.ralravik.network.downloader.Downloader;
import eu.ralravik.network.request.HeaderDecorator;
import eu.ralravik.network.request.Request;
import eu.ralravik.network.response.TextChunksResponseBodyParser;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class WebConfigUpdater extends AbstractUpdater<List<ConfigEntity>> {

    /**
     * One list reused by every parse: ParseTask appends into this same instance, and getData hands
     * it out only once isReady is set.
     */
    private final List<ConfigEntity> dataModel = new ArrayList<ConfigEntity>();

    /**
     * Set only in ParseTask.onPostExecute and never cleared, so after the first finished parse
     * getData keeps returning the list.
     */
    private boolean isReady;

    @Inject
    PerformanceManager performanceManager;

    @Inject
    TextChunksResponseBodyParser textChunksResponseBodyParser;

    @Inject
    Downloader downloader;

    @Inject
    HeaderDecorator headerDecorator;

    @Inject
    TimeSynchronizer timeSynchronizer;

    @Inject
    Analytics analytics;

    WebConfigUpdater() {
        // The base class gets a DummyFeedDownloader because startImpl sends its own request
        // through the injected Downloader.
        super(new DummyFeedDownloader());

        // The @Inject fields stay null until this call fills them from the Hilt entry point, so no
        // method may run on them before construction returns.
        EntryPointAccessors.fromApplication(App.getContext(), AggregatorEntryPoint.class).inject(this);
    }

    /**
     * Carries the parser output from the network layer to onSuccess: the body as text chunks and
     * the server time in milliseconds, which is 0 when unknown.
     */
    static class ResponseDataHolder {
        List<String> data;
        long headerTime;
    }

    /**
     * Returns the server Date header as epoch milliseconds, or 0 when the response is null, the
     * header is missing or its text does not fit the pattern.
     */
    private long headerTimeInMillis(okhttp3.Response response) {
        if (response == null)
            return 0;

        DateFormat format;
        long timeInMillis = 0;

        String headerTime = response.header("Date");
        if (headerTime == null) {
            return timeInMillis;
        }

        // Locale.US makes the day and month names parse as English abbreviations whatever the
        // device locale is.
        format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);

        try {
            Date date = format.parse(headerTime);
            timeInMillis = date.getTime();
            // Copied into a final local because the logging lambda may only capture effectively
            // final variables, and timeInMillis is reassigned.
            long finalTimeInMillis = timeInMillis;
            Kocka.log(Level.DEBUG, manager -> manager.log("Parse time from date header: " + finalTimeInMillis + " (" + headerTime + ")"));
        } catch (ParseException e) {
            Kocka.logToCrashlytics(Level.ERROR, manager -> manager.log("Can't parse time from date header!"));
        }

        return timeInMillis;
    }

    /**
     * Joins provider, subdivision code and city with underscores, so "CZ", "10" and "Praha" give
     * "CZ_10_Praha"; if any of the three is null the property is not set.
     */
    private void setGeoAnalyticsProperty(okhttp3.Response response, String provider) {
        String code = response.header("x-geoip2-subdivision-code-0");
        String city = response.header("x-geoip2-city-name");

        if (provider != null && code != null && city != null) {
            String value = provider + "_" + code + "_" + city;
            analytics.setProperty("geo_ip", value);
        }
    }

    @Override
    protected void startImpl() {
        final Config config = eu.ralravik.RalraVik_cz.config.core.Config.INSTANCE;
        // The primary and fallback URLs differ only in their base, and both end in "pc_android_"
        // plus the project id.
        final String remoteFeedUrl = config.getNetwork().getUrls().getProjectDataUrl() + "pc_android_" + config.getProject().getId();
        final String feedUrl = config.getNetwork().getUrls().getFallbackDataUrlConfigFeed() + "pc_android_" + config.getProject().getId();

        PerformanceUrlProvider urlProvider;

        // ConfigFeedUrlProvider gets the primary URL first and the fallback second; the wrapper
        // records timing under the name "LS_Feed_Config".
        urlProvider = new PerformanceUrlProvider(
            new ConfigFeedUrlProvider(remoteFeedUrl, feedUrl),
            "LS_Feed_Config", performanceManager
        );

        Request.Builder<ResponseDataHolder> builder = new Request.Builder<>();

        builder.urlProvider(urlProvider);
        builder.repeatOnFail(true);

        // Decorated after the URL and retry settings and before build, so the added headers are
        // part of the built request.
        headerDecorator.decorate(builder);

        // Runs for each response; besides the body it takes the server time and always calls
        // setGeoAnalyticsProperty, but it stores the country code in config only when that header
        // is present.
        builder.responseParser(response -> {
            ResponseDataHolder holder = new ResponseDataHolder();

            holder.data = textChunksResponseBodyParser.parse(response);
            holder.headerTime = headerTimeInMillis(response);

            String geoIp = response.header("X-Geoip2-Country-Code");
            setGeoAnalyticsProperty(response, geoIp);
            if (geoIp != null) {
                config.getApp().setGeoIp(geoIp);
            }

            return holder;
        });

        // Built only to name this feed in the network notifications and in the Response given to
        // the base class; the request actually sent comes from the builder above.
        eu.ralravik.javalib.net.Request feedRequest = new eu.ralravik.javalib.net.Request.Builder(remoteFeedUrl).build();

        downloader.makeRequest(builder.build(), new NetworkCallback<ResponseDataHolder>() {
            @Override
            public void onException(Exception e) {
                // The error is reported before onFeedFail, which gets a Response that carries only
                // the request.
                notifyNetworkError(feedRequest, true);

                Response response = new Response();
                response.request = feedRequest;

                onFeedFail(response);
            }

            @Override
            public void onSuccess(ResponseDataHolder data) {
                // The clock is synced from the header time before the feed is handled; a missing
                // or unparsable Date header passes 0 here.
                timeSynchronizer.onTimeUpdated(data.headerTime);

                notifyNetworkOk(feedRequest);

                Response response = new Response();

                response.setFeed(data.data);
                response.request = feedRequest;
                response.resultCode = -1;

                onFeedReady(response);
            }
        });
    }

    /**
     * The pause, resume and stop hooks do nothing here, so they do not touch a request already
     * handed to the downloader.
     */
    @Override
    protected void pauseImpl() {

    }

    @Override
    protected void resumeImpl() {

    }

    @Override
    protected void stopImpl() {

    }

    /**
     * Returns null until the first ParseTask finishes, so callers must handle null.
     */
    @Override
    protected List<ConfigEntity> getData() {

        if (isReady) {
            return dataModel;
        } else {
            return null;
        }
    }

    @Override
    protected void onFeedReady(Response response) {
        // parse data
        new ParseTask(response.getFeed(), dataModel).execute();
    }

    /**
     * An inner class so that onPostExecute can set the outer isReady; AsyncTask runs
     * doInBackground on a worker thread and onPostExecute on the main thread.
     */
    private class ParseTask extends AsyncTask<Void, Void, Void> {
        private final String feed;
        private final List<ConfigEntity> dataModel;

        private ParseTask(String feed, List<ConfigEntity> dataModel) {
            this.feed = feed;
            this.dataModel = dataModel;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // WebConfigParser writes entities straight into the shared list during the background
            // phase.
            SimpleParser.parse(new WebConfigParser(dataModel), feed, null);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // isReady is set before the callbacks run, so a callback that calls getData gets the
            // list and not null.
            isReady = true;
            runOnFinishedCallbacks(dataModel);
        }
    }
}
