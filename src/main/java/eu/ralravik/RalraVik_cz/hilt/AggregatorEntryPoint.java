/*
 * Declares a Hilt entry point on the singleton component. Each inject method fills the injectable
 * members of an object that the caller passes in. getContextLocaleProvider hands out the
 * component's ContextLocaleProvider directly. Because the entry point is installed in the
 * SingletonComponent, everything it supplies comes from the application-wide graph.
 */
package eu.ralravik.RalraVik_cz.hilt;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import eu.ralravik.RalraVik_cz.hilt.modules.AudioCommentsManagerProvider;
import eu.ralravik.RalraVik_cz.lsid.Net;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.net.updater.EventListUpdaterImpl;
import eu.ralravik.RalraVik_cz.net.updater.FeedDownloaderFactory;
import eu.ralravik.RalraVik_cz.net.updater.WebConfigUpdater;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.utils.ContextLocaleProvider;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AggregatorEntryPoint {
    void inject(Net net);
    void inject(User user);
    void inject(EventListUpdaterImpl eventListUpdater);
    void inject(FeedDownloaderFactory feedDownloaderFactory);
    void inject(WebConfigUpdater webConfigUpdater);
    void inject(CustomKeysLogger.CustomKeysLoggerProvider customKeysLoggerProvider);
    void inject(CustomKeysLogger customKeysLogger);
    void inject(AudioCommentsManagerProvider audioCommentsManagerProvider);
    ContextLocaleProvider getContextLocaleProvider();
}
