/*
 * Lazily builds and caches one instance of each survey service, wiring them together through its
 * own getters. Every getter is synchronized on this object and creates its component on first
 * call, fetching dependencies through the other getters. Asking for a top-level service such as
 * getSyncManager therefore builds the chain beneath it in dependency order: state store, storages,
 * preferences, serializer, API, HTTP client factory, cache store and logger. Because each
 * component is cached, the returned services share the same SurveyStateStore, logger and API. The
 * context is held weakly and cast to Application when needed.
 */
package app.survey;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.survicate.surveys.infrastructure.network.HttpsSurvicateApi;
import com.survicate.surveys.infrastructure.network.SurvicateApi;
import com.survicate.surveys.infrastructure.serialization.MoshiColorAdapter;
import com.survicate.surveys.infrastructure.serialization.MoshiDateAdapter;
import com.survicate.surveys.infrastructure.serialization.MoshiSurvicateSerializer;
import com.survicate.surveys.infrastructure.serialization.SurvicateJsonAdapterFactory;
import com.survicate.surveys.infrastructure.serialization.SurvicateSerializer;

import java.lang.ref.WeakReference;
import java.util.Timer;

import app.core.AppInfo;
import app.core.Logger2;
import app.core.LoggerImpl;
import app.core.TraitsDifferencesProvider;

import app.network.CacheStore;
import app.network.HttpClientFactory;

import app.storage.SharedPrefsSurveyStorage;
import app.storage.SharedPrefsVisitorStorage;
import app.storage.SurveyStorage;
import app.storage.VisitorStorage;

import app.presentation.BackoffPolicy;
import app.presentation.ContextRef;
import app.presentation.LinearBackoffPolicy;
import app.presentation.SurveySubmitter;

import app.scheduling.TimerScheduler;

import app.serialization.FallbackAdapterFactory;

public class SurveyComponents {
    /**
     * Only passed to LoggerImpl when the logger is first built.
     */
    private final boolean debug;
    private AppInfo appInfo;
    /**
     * The getters that cast the referent to Application require the constructor's context to be an
     * Application instance, or the first such call throws ClassCastException.
     */
    private final WeakReference appRef;
    private Logger2 logger;
    private gf.v_2 moshi;
    private SurvicateSerializer serializer;
    private SharedPreferences preferences;
    private SurvicateApi api;
    private SurveyStorage surveyStorage;
    private VisitorStorage visitorStorage;
    private HttpClientFactory apiClient;
    private Timer timer;
    private TimerScheduler scheduler;
    private TraitsDifferencesProvider statusProvider;
    private VersionProvider versionProvider;
    private CacheStore cacheStore;
    private AnswersManager surveyRepository;
    private ConfigLoader surveyFeatureHub;
    private SurveySubmitter surveySubmitter;
    private BackoffPolicy backoffPolicy;
    private SurveyEventDispatcher mainThreadDispatcher;
    private SurveyStateStore visitorState;
    private SurveySyncManager syncManager;
    private com.survicate.surveys.b_2 surveyManager;

    /**
     * Nothing is built here; every component is created on its first request.
     */
    public SurveyComponents(final Context context, final boolean debug) {
        this.appRef = new WeakReference(context);
        this.debug = debug;
    }

    /**
     * Built with whatever getAppInfo returns, which is null if the application was already
     * collected; the scheduler is cached either way.
     */
    private synchronized TimerScheduler getScheduler() {
        if (this.scheduler == null) {
            this.scheduler = new TimerScheduler(this.getAppInfo(), this.getTimer());
        }
        return this.scheduler;
    }

    /**
     * While the referent is gone this returns null and leaves the field unset, so a later call
     * tries again.
     */
    private synchronized AppInfo getAppInfo() {
        if (this.appInfo == null) {
            final Application application = (Application) this.appRef.get();
            if (application != null) {
                this.appInfo = new AppInfo(application);
            }
        }
        return this.appInfo;
    }

    private synchronized Logger2 getLogger() {
        if (this.logger == null) {
            this.logger = new LoggerImpl(this.debug);
        }
        return this.logger;
    }

    /**
     * Assembled once from the adapter objects below and shared by the serializer, which both
     * storages and the API use.
     */
    private synchronized gf.v_2 getMoshi() {
        if (this.moshi == null) {
            this.moshi = new gf.v_2.a_2()
                    .a(new SurvicateJsonAdapterFactory())
                    .b(new MoshiColorAdapter())
                    .b(new MoshiDateAdapter())
                    .c(new FallbackAdapterFactory())
                    .d();
        }
        return this.moshi;
    }

    private synchronized SurvicateSerializer getSerializer() {
        if (this.serializer == null) {
            this.serializer = new MoshiSurvicateSerializer(this.getMoshi());
        }
        return this.serializer;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. This returns null while the application is gone, but
     * storages built from that null are cached and not rebuilt.
     */
    private synchronized SharedPreferences getPreferences() {
        if (this.preferences == null) {
            final Application application = (Application) this.appRef.get();
            if (application != null) {
                this.preferences = application.getSharedPreferences("Survicate", 0);
            }
        }
        return this.preferences;
    }

    /**
     * Pulls in the HTTP client factory, which in turn needs the cache store and logger.
     */
    private synchronized SurvicateApi getApi() {
        if (this.api == null) {
            this.api = new HttpsSurvicateApi(this.getApiClient(), this.getSerializer(), this.getLogger());
        }
        return this.api;
    }

    private synchronized SurveyStorage getSurveyStorage() {
        if (this.surveyStorage == null) {
            this.surveyStorage = new SharedPrefsSurveyStorage(this.getPreferences(), this.getSerializer(), this.getLogger());
        }
        return this.surveyStorage;
    }

    private synchronized VisitorStorage getVisitorStorage() {
        if (this.visitorStorage == null) {
            this.visitorStorage = new SharedPrefsVisitorStorage(this.getPreferences(), this.getSerializer(), this.getLogger());
        }
        return this.visitorStorage;
    }

    private synchronized Timer getTimer() {
        if (this.timer == null) {
            this.timer = new Timer();
        }
        return this.timer;
    }

    /**
     * Unlike getAppInfo and getPreferences, this caches the factory even when the application
     * reference has been cleared and null is passed in.
     */
    private synchronized HttpClientFactory getApiClient() {
        if (this.apiClient == null) {
            final Application application = (Application) this.appRef.get();
            this.apiClient = new HttpClientFactory(application, this.getCacheStore(), this.getLogger());
        }
        return this.apiClient;
    }

    private synchronized TraitsDifferencesProvider getStatusProvider() {
        if (this.statusProvider == null) {
            this.statusProvider = new TraitsDifferencesProvider();
        }
        return this.statusProvider;
    }

    private synchronized VersionProvider getWorkspaceHolder() {
        if (this.versionProvider == null) {
            this.versionProvider = new VersionProvider();
        }
        return this.versionProvider;
    }

    private synchronized CacheStore getCacheStore() {
        if (this.cacheStore == null) {
            this.cacheStore = new CacheStore(this.appRef, this.getLogger());
        }
        return this.cacheStore;
    }

    /**
     * Shares the single state store with the config loader, the sync manager and the submitter
     * chain.
     */
    public synchronized AnswersManager getSurveyRepository() {
        if (this.surveyRepository == null) {
            this.surveyRepository = new AnswersManager(this.getVisitorState(), this.getLogger(), this.getStatusProvider());
        }
        return this.surveyRepository;
    }

    public synchronized ConfigLoader getSurveyFeatureHub() {
        if (this.surveyFeatureHub == null) {
            this.surveyFeatureHub = new ConfigLoader(this.getApi(), this.getVisitorState(), this.getLogger());
        }
        return this.surveyFeatureHub;
    }

    /**
     * Passes the same weak reference inside a ContextRef; building it also builds the repository
     * and the main-thread dispatcher if they are absent.
     */
    public synchronized SurveySubmitter getSurveySubmitter() {
        if (this.surveySubmitter == null) {
            this.surveySubmitter = new SurveySubmitter(new ContextRef(this.appRef), this.getSurveyRepository(), this.getMainThreadDispatcher(), this.getLogger());
        }
        return this.surveySubmitter;
    }

    public synchronized BackoffPolicy getBackoffPolicy() {
        if (this.backoffPolicy == null) {
            this.backoffPolicy = new LinearBackoffPolicy();
        }
        return this.backoffPolicy;
    }

    /**
     * The handler is bound to the main looper, so anything posted through it runs on the UI
     * thread, whichever thread first calls this.
     */
    public synchronized SurveyEventDispatcher getMainThreadDispatcher() {
        if (this.mainThreadDispatcher == null) {
            this.mainThreadDispatcher = new SurveyEventDispatcher(new Handler(Looper.getMainLooper()));
        }
        return this.mainThreadDispatcher;
    }

    /**
     * The first call runs SurveyStateStore's version check, which may clear both storages, so it
     * decides whether older persisted data survives.
     */
    public synchronized SurveyStateStore getVisitorState() {
        if (this.visitorState == null) {
            this.visitorState = new SurveyStateStore(this.getSurveyStorage(), this.getVisitorStorage(), this.getWorkspaceHolder());
        }
        return this.visitorState;
    }

    /**
     * Returns the manager without starting it; startListening must be called separately before any
     * syncing happens.
     */
    public synchronized SurveySyncManager getSyncManager() {
        if (this.syncManager == null) {
            this.syncManager = new SurveySyncManager(this.appRef, this.getVisitorState(), this.getApi(), this.getLogger());
        }
        return this.syncManager;
    }

    public synchronized com.survicate.surveys.b_2 getSurveyManager() {
        if (this.surveyManager == null) {
            this.surveyManager = new com.survicate.surveys.b_2(this.getVisitorState(), this.getSurveySubmitter(), this.getLogger(), this.getScheduler());
        }
        return this.surveyManager;
    }

    /**
     * Unsynchronized public entry point, but it delegates to the synchronized getter, so creation
     * still happens under the lock.
     */
    public CacheStore getCache() {
        return this.getCacheStore();
    }
}
