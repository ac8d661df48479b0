/*
 * Keeps persisted survey and visitor state in two storages and mirrors it into observable flows
 * that subscribers such as SurveySyncManager watch. The constructor first wipes both storages when
 * their stored version differs from VersionProvider's, then seeds each flow from storage unless a
 * value was already set. Every save writes to storage first and then pushes the new value. Plain
 * getters read storage directly rather than the flows. seenObservationState gets no seed and first
 * receives a value from refresh or saveVisitorAttributes.
 */
package app.survey;

import com.survicate.surveys.entities.SeenObservationTuple;
import com.survicate.surveys.entities.Workspace;
import com.survicate.surveys.infrastructure.network.AnsweredSurveyStatusRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.Callable;

import app.core.Observable;
import app.core.ObservableSource;

import app.storage.SurveyStorage;
import app.storage.VisitorStorage;

import app.model.Answer;

import app.async.Single;

public class SurveyStateStore {
    private final Observable<Workspace> workspaceState = new Observable();
    private final Observable<List<Answer>> answersState = new Observable();
    private final Observable<SeenObservationTuple> seenObservationState = new Observable();
    private final Observable<Set<String>> seenSurveysState = new Observable();
    private final Observable<Set<AnsweredSurveyStatusRequest>> answeredRequestsState = new Observable();
    private final Observable<Long> visitorIdState = new Observable();
    private final Observable<String> visitorUuidState = new Observable();
    /**
     * Holds the workspace, answers, visitor attributes, visitor id, uuid and custom properties.
     */
    private final SurveyStorage storage;
    /**
     * Holds the seen-survey ids and the answered requests still waiting to be sent.
     */
    private final VisitorStorage pendingStore;

    SurveyStateStore(final SurveyStorage storage, final VisitorStorage pendingStore, final VersionProvider versionProvider) {
        this.storage = storage;
        this.pendingStore = pendingStore;
        // equals(null) is false, so a missing stored version also clears both stores; this runs
        // before seeding, so no flow starts with data written under another version.
        if (!versionProvider.isVersion(storage.getStoredVersion())) {
            storage.clear();
            pendingStore.clear();
            storage.setVersion(versionProvider.getVersion());
        }
        // Pre-populate flows with initial values from persistent storage
        this.bindStateFromCallable(this.workspaceState, storage::getWorkspace);
        this.bindStateFromCallable(this.answersState, storage::getAnswers);
        this.bindStateFromCallable(this.seenSurveysState, pendingStore::getSeenSurveys);
        this.bindStateFromCallable(this.answeredRequestsState, pendingStore::getAnsweredRequests);
        this.bindStateFromCallable(this.visitorIdState, storage::getVisitorId);
        this.bindStateFromCallable(this.visitorUuidState, storage::getVisitorUuid);
    }

    /**
     * Returns a new list in which each incoming answer replaces, in place, the first stored answer
     * with the same id, or is appended. Example: stored [A1, B1] and incoming [B2, C1] give [A1,
     * B2, C1]; neither argument is modified.
     */
    private List<Answer> mergeAnswers(final List<Answer> list, final List<Answer> list2) {
        final ArrayList list3 = new ArrayList<Object>(list);
        for (final Answer answer : list2) {
            boolean b = false;
            final ListIterator listIterator = list3.listIterator();
            while (listIterator.hasNext()) {
                // Calls equals on the stored answer's id, so stored ids must be non-null; remove
                // then add puts the new answer at the removed position.
                if (((Answer) listIterator.next()).id.equals(answer.id)) {
                    listIterator.remove();
                    listIterator.add(answer);
                    b = true;
                    break;
                }
            }
            if (!b) {
                list3.add(answer);
            }
        }
        return (List<Answer>)list3;
    }

    /**
     * Keeps order and drops every answer whose isHidden is true.
     */
    private List<Answer> withoutHiddenAnswers(final List<Answer> list) {
        final ArrayList<Answer> list2 = new ArrayList<Answer>();
        for (final Answer answer : list) {
            if (!answer.isHidden()) {
                list2.add(answer);
            }
        }
        return list2;
    }

    /**
     * The callable's result only fills the flow if it is still empty, so a value set by a save
     * that ran first is not overwritten.
     */
    private <T> void bindStateFromCallable(final Observable<T> observable, final Callable<T> callable) {
        final Single<T> fromCallable = Single.fromCallable(callable);
        fromCallable.subscribe(o -> setIfAbsent(observable, o));
    }

    private static void setIfAbsent(final Observable state, final Object initialValue) {
        if (state.get() == null) {
            state.set(initialValue);
        }
    }

    /**
     * Clears both stores and then re-reads every value, so each flow, including the seen
     * observation, receives what the emptied storage returns.
     */
    public void refresh() {
        this.storage.clear();
        this.pendingStore.clear();
        this.workspaceState.set(this.storage.getWorkspace());
        this.answersState.set(this.storage.getAnswers());
        this.seenObservationState.set(new SeenObservationTuple(this.storage.getVisitorSurveyIds(), this.storage.getSeenSurveyIds()));
        this.seenSurveysState.set(this.pendingStore.getSeenSurveys());
        this.answeredRequestsState.set(this.pendingStore.getAnsweredRequests());
        this.visitorIdState.set(this.storage.getVisitorId());
        this.visitorUuidState.set(this.storage.getVisitorUuid());
    }

    /**
     * After the write, the seen observation is rebuilt from the visitor survey ids and seen survey
     * ids now in storage.
     */
    public void saveVisitorAttributes(final String s, final Date date, final Boolean b) {
        this.storage.saveVisitorAttributes(s, date, b);
        this.seenObservationState.set(new SeenObservationTuple(this.storage.getVisitorSurveyIds(), this.storage.getSeenSurveyIds()));
    }

    public void saveVisitorUuid(final String s) {
        this.storage.saveVisitorUuid(s);
        this.visitorUuidState.set(s);
    }

    /**
     * Merges with the stored list, not the flow, then drops hidden answers. Example: stored [A1,
     * B1] and incoming [B2 hidden] merge to [A1, B2] and are saved as [A1], so a hidden
     * replacement removes the stored answer.
     */
    public void saveAnswers(final List<Answer> list) {
        final List<Answer> withoutHiddenAnswers = this.withoutHiddenAnswers(this.mergeAnswers(this.storage.getAnswers(), list));
        this.storage.saveAnswers(withoutHiddenAnswers);
        this.answersState.set(withoutHiddenAnswers);
    }

    public void saveWorkspace(final Workspace workspace) {
        this.storage.saveWorkspace(workspace);
        this.workspaceState.set(workspace);
    }

    /**
     * Copies the flow's current set, so the flow must already hold a value. The emitted set is
     * re-read from storage rather than taken from the local copy, and adding an id already present
     * still writes and emits.
     */
    public void addSeenSurvey(final String s) {
        final Set<String> set = new HashSet<>(this.seenSurveysState.get());
        set.add(s);
        this.pendingStore.saveSeenSurveys(set);
        this.seenSurveysState.set(this.pendingStore.getSeenSurveys());
    }

    public void removeSeenSurvey(final String s) {
        final Set<String> set = new HashSet<>(this.seenSurveysState.get());
        set.remove(s);
        this.pendingStore.saveSeenSurveys(set);
        this.seenSurveysState.set(this.pendingStore.getSeenSurveys());
    }

    /**
     * A null request is ignored. Unlike the seen-survey methods, this emits the local copy instead
     * of re-reading storage.
     */
    public void addAnsweredRequest(final AnsweredSurveyStatusRequest o) {
        if (o == null) {
            return;
        }
        final Set<AnsweredSurveyStatusRequest> set = new HashSet<>(this.answeredRequestsState.get());
        set.add(o);
        this.pendingStore.saveAnsweredRequests(set);
        this.answeredRequestsState.set(set);
    }

    /**
     * Has no null check; the copy also requires the flow to hold a set already.
     */
    public void removeAnsweredRequest(final AnsweredSurveyStatusRequest o) {
        final Set<AnsweredSurveyStatusRequest> set = new HashSet<>(this.answeredRequestsState.get());
        set.remove(o);
        this.pendingStore.saveAnsweredRequests(set);
        this.answeredRequestsState.set(set);
    }

    /**
     * Removes null-valued entries from the caller's map in place before saving, so the map must
     * support removal through its entry-set iterator.
     */
    public void saveCustomProperties(final Map<String, String> map) {
        final Iterator<Entry<String, String>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            final Entry<String, String> entry = iterator.next();
            if (entry.getValue() == null) {
                iterator.remove();
            }
        }
        this.storage.saveCustomProperties(map);
    }

    /**
     * This and the getters below read storage directly, so they reflect writes even before any
     * flow has been seeded.
     */
    public Boolean isSurveyHidden(final String s) {
        return this.storage.isSurveyHidden(s);
    }

    public Date getLastSeenDate(final String s) {
        return this.storage.getLastSeenDate(s);
    }

    public Map<String, String> getCustomProperties() {
        return this.storage.getCustomProperties();
    }

    public Set<String> getVisitorSurveyIds() {
        return this.storage.getVisitorSurveyIds();
    }

    public List<Answer> getAnswers() {
        return this.storage.getAnswers();
    }

    public Long getVisitorId() {
        return this.storage.getVisitorId();
    }

    public String getVisitorToken() {
        return this.storage.getVisitorUuid();
    }

    public Workspace getWorkspace() {
        return this.storage.getWorkspace();
    }

    /**
     * The flows are handed out as ObservableSource; SurveySyncManager subscribes to this one and
     * to the seen-survey, visitor id and token flows.
     */
    public ObservableSource<Set<AnsweredSurveyStatusRequest>> getAnsweredRequestsFlow() {
        return this.answeredRequestsState;
    }

    public ObservableSource<SeenObservationTuple> getSeenObservationFlow() {
        return this.seenObservationState;
    }

    public ObservableSource<Set<String>> getSeenSurveysFlow() {
        return this.seenSurveysState;
    }

    public ObservableSource<List<Answer>> getAnswersFlow() {
        return this.answersState;
    }

    public ObservableSource<Long> getVisitorIdFlow() {
        return this.visitorIdState;
    }

    public ObservableSource<String> getVisitorTokenFlow() {
        return this.visitorUuidState;
    }

    public ObservableSource<Workspace> getWorkspaceFlow() {
        return this.workspaceState;
    }
}
