/*
 * Pushes seen-survey ids and answered-survey requests to the API while the network is up, and can
 * fetch a visitor uuid. startListening must run first: it registers a connectivity receiver and
 * subscribes to the store's flows, which fill a pending id list, a list of request sets and the
 * cached visitor id and uuid. Each kind of data has its own chain, guarded by an AtomicBoolean,
 * that sends one item at a time. On success the chain records the item, clears the flag and
 * restarts, dropping recorded items before sending the next. A failure clears the flag and leaves
 * the item pending.
 */
package app.survey;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.survicate.surveys.entities.AnsweredSurveyStatusRequestSet;
import com.survicate.surveys.infrastructure.network.AnsweredSurveyStatusRequest;
import com.survicate.surveys.infrastructure.network.HttpException;
import com.survicate.surveys.infrastructure.network.SendSurveyStatusResponse;
import com.survicate.surveys.infrastructure.network.SurvicateApi;
import com.survicate.surveys.infrastructure.network.VisitorDataRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.async.Single;
import app.core.Logger2;

public class SurveySyncManager {
    private final SurveyStateStore repository;
    private final SurvicateApi api;
    private final Logger2 logger;
    private final IntentFilter connectivityFilter;
    /**
     * Ids still to send, in arrival order and without duplicates; every seen-surveys emission
     * feeds this list.
     */
    private final List<String> pendingSeenSurveys;
    /**
     * Ids sent successfully; they are removed from the pending list at the start of the next
     * syncSeenSurveys.
     */
    private final List<String> seenQueue;
    private final AtomicBoolean seenSyncing;
    /**
     * One entry per answered-requests emission, each tagged with a fresh random UUID string.
     */
    private List<AnsweredSurveyStatusRequestSet> answerSets;
    /**
     * Ids of sets that were fully sent; they are dropped from answerSets at the start of the next
     * syncAnswers.
     */
    private final List<String> completedSetIds;
    private final AtomicBoolean answersSyncing;
    private final WeakReference<Context> appRef;
    /**
     * UUID strings per seen id, written by sendSeenStatus and looked up by sendAnswers, so a
     * request whose e value matches a sent seen id reuses that UUID.
     */
    private Map<String, String> surveyUuids;
    /**
     * Copied from the store's flows by startListening's subscriptions; null until the first
     * emission.
     */
    private Long visitorId;
    private String visitorUuid;

    public SurveySyncManager(final WeakReference<Context> appRef, final SurveyStateStore repository, final SurvicateApi api, final Logger2 logger) {
        this.connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.pendingSeenSurveys = Collections.synchronizedList(new ArrayList<String>());
        this.seenQueue = Collections.synchronizedList(new ArrayList<String>());
        this.seenSyncing = new AtomicBoolean(false);
        this.answerSets = Collections.synchronizedList(new ArrayList<AnsweredSurveyStatusRequestSet>());
        this.completedSetIds = Collections.synchronizedList(new ArrayList<String>());
        this.answersSyncing = new AtomicBoolean(false);
        this.surveyUuids = new ConcurrentHashMap<String, String>();
        this.appRef = appRef;
        this.repository = repository;
        this.api = api;
        this.logger = logger;
    }

    /**
     * Returns without registering or subscribing when the application is gone. Each call adds
     * another receiver and another set of subscriptions, so it should run once.
     */
    public void startListening() {
        final Context context = (Application) appRef.get();
        if (context == null) {
            return;
        }
        context.registerReceiver((BroadcastReceiver) new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                // Connectivity broadcasts also arrive on disconnect; those are ignored, and a
                // reconnect retries both chains.
                if (!isNetworkAvailable()) {
                    return;
                }
                syncSeenSurveys();
                syncAnswers();
            }
        }, this.connectivityFilter);
        // Every emission appends the ids in the set that are not already in the pending list.
        repository.getSeenSurveysFlow().subscribe(set -> {
            this.enqueueSeenSurveys(set);
        });
        repository.getAnsweredRequestsFlow().subscribe(set -> {
            this.enqueueAnswerSet((Set)set);
        });
        repository.getVisitorIdFlow().subscribe(id -> {
            this.setVisitorId((Long)id);
        });
        repository.getVisitorTokenFlow().subscribe(uuid -> {
            this.setVisitorUuid((String)uuid);
        });
    }

    private void setVisitorUuid(final String visitorUuid) {
        this.visitorUuid = visitorUuid;
    }

    private void setVisitorId(final Long visitorId) {
        this.visitorId = visitorId;
    }

    /**
     * Only acts when no uuid is cached and the visitor id is non-zero. For example, id 42 with no
     * uuid triggers a request, while id 0 or any cached uuid returns at once. Both values come
     * from the flows, so this depends on startListening having run.
     */
    public void fetchVisitorIdIfNeeded() {
        if (this.visitorUuid != null) {
            return;
        }
        if (this.visitorId == null || this.visitorId == 0L) {
            return;
        }

        final Single<SendSurveyStatusResponse> fromCallable = Single.<SendSurveyStatusResponse>fromCallable(() -> {
            return this.requestVisitorId();
        });
        fromCallable.subscribe(o -> onVisitorIdFetched((SendSurveyStatusResponse)o), e -> this.reportError(e));
    }

    private void enqueueSeenSurveys(final Set<String> set) {
        set.forEach(surveyId -> queueSeenSurvey(surveyId));
        if (!isNetworkAvailable()) {
            return;
        }
        syncSeenSurveys();
    }

    /**
     * Each emission is a full snapshot, so the new set can overlap earlier ones; removing a sent
     * request re-emits the flow and appends yet another set holding the remaining requests.
     */
    private void enqueueAnswerSet(final Set<AnsweredSurveyStatusRequest> set) {
        this.answerSets.add(new AnsweredSurveyStatusRequestSet(UUID.randomUUID().toString(), set));
        if (!isNetworkAvailable()) {
            return;
        }
        syncAnswers();
    }

    /**
     * False when the application is gone, when no ConnectivityManager is available, or when no
     * active network is connected or connecting.
     */
    private boolean isNetworkAvailable() {
        final Application application = (Application) appRef.get();
        if (application == null) {
            return false;
        }
        final ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService("connectivity");
        final NetworkInfo networkInfo;
        if (connectivityManager == null) {
            networkInfo = null;
        } else {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Example: pending [s1, s2]. The first call sends s1; on success s1 goes to seenQueue and this
     * runs again, removes s1 from pending and sends s2, and so on until pending is empty, when the
     * flag is cleared and the chain stops.
     */
    private void syncSeenSurveys() {
        if (this.seenSyncing.get()) {
            return;
        }
        this.seenSyncing.set(true);
        seenQueue.forEach(surveyId -> removeQueuedSeenSurvey(surveyId));
        this.seenQueue.clear();
        final ListIterator<String> listIterator = this.pendingSeenSurveys.listIterator();
        if (!listIterator.hasNext()) {
            this.seenSyncing.set(false);
            return;
        }

        final String seenSurvey = listIterator.next();
        final Single<Void> fromCallable = Single.<Void>fromCallable(() -> {
            return this.sendSeenStatus(seenSurvey);
        });
        fromCallable.subscribe(o -> onSeenSynced((Void)o), e -> onSeenSyncFailed(e));
    }

    private void syncAnswers() {
        if (this.answersSyncing.get()) {
            return;
        }
        this.answersSyncing.set(true);
        completedSetIds.forEach(setId -> removeAnswerSetForSurvey(setId));
        this.completedSetIds.clear();

        final ListIterator<AnsweredSurveyStatusRequestSet> listIterator = this.answerSets.listIterator();
        if (!listIterator.hasNext()) {
            this.answersSyncing.set(false);
            return;
        }

        final AnsweredSurveyStatusRequestSet set = listIterator.next();
        final Set<AnsweredSurveyStatusRequest> requests = new HashSet<AnsweredSurveyStatusRequest>(set.b());
        final Single<Void> fromCallable = Single.<Void>fromCallable(() -> {
            return this.sendAnswers((Set)requests, (AnsweredSurveyStatusRequestSet)set);
        });
        fromCallable.subscribe(o -> onAnswersSynced((Void)o), e -> onAnswersSyncFailed(e));
    }

    /**
     * The check and the add run under the list's own lock, so concurrent emissions cannot queue
     * the same id twice.
     */
    private void queueSeenSurvey(final String surveyId) {
        synchronized (this.pendingSeenSurveys) {
            if (!this.pendingSeenSurveys.contains(surveyId)) {
                this.pendingSeenSurveys.add(surveyId);
            }
        }
    }

    private void removeQueuedSeenSurvey(final String o) {
        this.pendingSeenSurveys.remove(o);
    }

    /**
     * Receives a set id from completedSetIds and removes at most the first set that matchesSurvey
     * accepts.
     */
    private void removeAnswerSetForSurvey(final String s) {
        final AnsweredSurveyStatusRequestSet orElse = this.answerSets.stream().filter(set -> {
            return matchesSurvey(s, set);
        }).findFirst().orElse(null);
        if (orElse != null) {
            this.answerSets.remove(orElse);
        }
    }

    private static boolean matchesSurvey(final String s, final AnsweredSurveyStatusRequestSet set) {
        return set.a() == s;
    }

    private SendSurveyStatusResponse requestVisitorId() throws Exception {
        return this.api.b(this.visitorId);
    }

    /**
     * A null response is still logged as fetched but changes nothing.
     */
    private void onVisitorIdFetched(final SendSurveyStatusResponse sendSurveyStatusResponse) {
        this.logger.log("Fetched uuid of visitor  " + this.visitorId + ".");
        if (sendSurveyStatusResponse == null) {
            return;
        }
        this.saveVisitorUuidAsync(sendSurveyStatusResponse.a.a);
    }

    private void saveVisitorUuidAsync(final String uuid) {
        final Single<Void> fromCallable = Single.<Void>fromCallable(() -> {
            return this.saveVisitorUuidRemote(uuid);
        });
        fromCallable.subscribe(obj -> onUuidSaved(obj), throwable -> onUuidSaveFailed(throwable));
    }

    /**
     * Writes only when the uuid differs from the cached one; the write emits the visitor token
     * flow, whose subscription updates the cache.
     */
    private Void saveVisitorUuidRemote(final String visitorUuid) throws Exception {
        if (this.visitorUuid == null || !this.visitorUuid.equals(visitorUuid)) {
            this.repository.saveVisitorUuid(visitorUuid);
        }
        return null;
    }

    private static void onUuidSaved(final Void visitorToken) {
    }

    private void onUuidSaveFailed(final Throwable cause) {
        this.logger.error(new IllegalStateException("Can't save new visitor uuid", cause));
    }

    /**
     * Sends one seen id together with the negation of its hidden flag, then hands control back to
     * syncSeenSurveys.
     */
    private Void sendSeenStatus(final String s) throws Exception {
        try {
            // A fresh UUID replaces any earlier one for the same id each time it is sent.
            final String string = UUID.randomUUID().toString();
            this.surveyUuids.put(s, string);
            this.api.c(s, !this.repository.isSurveyHidden(s));
            // Removing the id re-emits the seen-surveys flow, which delivers every remaining id
            // again; ids already pending are not queued twice.
            this.repository.removeSeenSurvey(s);
            this.logger.log("`Seen` status of survey " + s + " has been synchronised.");
            // Recorded here instead of being removed from pending directly; syncSeenSurveys drops
            // it before picking the next id.
            this.seenQueue.add(s);
        } catch (HttpException ex) {
            // When isRetryable returns true, the id is removed from the store before rethrowing.
            // In either case it stays in the pending list.
            if (this.isRetryable(ex)) {
                this.repository.removeSeenSurvey(s);
            }
            throw ex;
        }
        // Clearing the flag before the call lets the recursive syncSeenSurveys pass its guard and
        // continue the chain.
        this.seenSyncing.set(false);
        this.logger.log("All seen surveys have been synchronised.");
        this.syncSeenSurveys();
        return null;
    }

    private static void onSeenSynced(final Void unused) {
    }

    /**
     * Resetting the flag lets the next emission or connectivity change restart the chain, with the
     * same pending id first.
     */
    private void onSeenSyncFailed(final Throwable cause) {
        this.logger.error(new IllegalStateException("Error occurred during synchronisation of surveys` `seen` status.", cause));
        this.seenSyncing.set(false);
    }

    /**
     * Fills each request with the cached visitor id and uuid and a UUID, sends it, then removes it
     * from the store and saves its custom properties. A failure on any request leaves the set in
     * answerSets, so the next sync starts with that set again.
     */
    private Void sendAnswers(final Set<AnsweredSurveyStatusRequest> set, final AnsweredSurveyStatusRequestSet o) throws Exception {
        for (final AnsweredSurveyStatusRequest answeredSurveyStatusRequest : set) {
            final VisitorDataRequest b = answeredSurveyStatusRequest.b;
            b.a = this.visitorId;
            b.b = this.visitorUuid;
            String d;
            // Reuses the UUID stored under the request's e value, or generates one and stores it
            // so later requests with the same e match.
            if ((d = this.surveyUuids.get(answeredSurveyStatusRequest.e)) == null) {
                d = UUID.randomUUID().toString();
                this.surveyUuids.put(answeredSurveyStatusRequest.e, d);
            }
            answeredSurveyStatusRequest.d = d;
            try {
                this.api.d(answeredSurveyStatusRequest);
                this.repository.removeAnsweredRequest(answeredSurveyStatusRequest);
                // saveCustomProperties strips null values from this map in place before storing
                // it.
                this.repository.saveCustomProperties(answeredSurveyStatusRequest.b.c);
            } catch (HttpException ex) {
                if (this.isRetryable(ex)) {
                    this.repository.removeAnsweredRequest(answeredSurveyStatusRequest);
                }
                throw ex;
            }
        }
        // Recorded for removal at the start of the next syncAnswers; the flag is then cleared so
        // that the recursive call can proceed.
        this.completedSetIds.add(o.a());
        this.answersSyncing.set(false);
        this.logger.log("All survey answers have been synchronised.");
        this.syncAnswers();
        return null;
    }

    private static void onAnswersSynced(final Void unused) {
    }

    /**
     * Clearing the flag lets a later emission or connectivity change retry from the first
     * remaining set.
     */
    private void onAnswersSyncFailed(final Throwable cause) {
        this.logger.error(new IllegalStateException("Error occurred during the synchronisation of survey answers. It will be retried.", cause));
        this.answersSyncing.set(false);
    }

    private boolean isRetryable(final HttpException ex) {
        return !ex.a();
    }

    private void reportError(final Throwable t) {
        this.logger.error(t);
    }
}
