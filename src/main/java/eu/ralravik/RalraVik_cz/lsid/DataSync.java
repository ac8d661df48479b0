/*
 * Keeps user data stored on the device in step with a server through DataSyncRepository. start
 * filters the current local storage, then launches a background sync loop whose callbacks fetch
 * fresh data, plus a retry of failed pushes that launches another such loop. Fetched data is
 * parsed into a Storage, run through each LsidDataHandler's filter via a shared dummy handler, and
 * diffed against local storage into a merge/unmerge patch. It then replaces local storage, patches
 * the edit copy, fires change callbacks and is persisted. updateRemoteData goes the other way,
 * diffing the edit storage, applying the patch locally and sending it.
 */
package eu.ralravik.RalraVik_cz.lsid;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.concurrent.PausableHandler;
import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.multiplatform.user.dataSync.DataSyncRepository;
import eu.ralravik.multiplatform.user.dataSync.getData.UserData;
import eu.ralravik.multiplatformnetwork.ResponseStatus;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

public class DataSync {

	/**
	 * Reads and writes go to whichever Storage setDataSources last set, storeData does nothing and
	 * removeOutOfDateGames always returns false; storage starts null, so setDataSources must run
	 * before getData or updateData.
	 */
	private static class DummyUserDataHandler implements  UserDataHandler{

		private Storage storage = null;

		@Override
		public Object getData(String key) {
			return storage.getData(key);
		}

        @Override
        public void storeData() {
            
        }

		@Override
		public boolean removeOutOfDateGames(List<String> calculatedHashes) {
			return false;
		}

		@Override
		public void updateData(StorageEntry entry, String key) {
			storage.storeData(entry, key);
		}

		void setDataSources(Storage storage) {
			this.storage = storage;
		}
	}

	public final String PRIVATE_DATA_PREFIX = "RO-";
	protected PausableHandler handler;
	/**
	 * One instance shared by every unsubscribed LsidDataHandler, each wrapped with its own scope.
	 */
	private DummyUserDataHandler dummyUserDataHandler = new DummyUserDataHandler();
	private final DataSyncRepository dataSyncRepository;
	private final Dispatchers dispatchers;
	private final DataSyncManager manager;
	private Job syncCoroutineParentJob = null;
	private Job syncCoroutineChildJob = null;

	public DataSync(DataSyncRepository dataSyncRepository, Dispatchers dispatchers, DataSyncManager manager) {
		this.dataSyncRepository = dataSyncRepository;
		this.dispatchers = dispatchers;
		this.manager = manager;

		// Every handler is cleared first, then only unsubscribed ones get a scoped wrapper around
		// the dummy handler; subscribed ones are left with a null user data handler here.
		for(LsidDataHandler lsidDataHandler : manager.getLsidDataHandlers().values()) {
			lsidDataHandler.setUserDataHandler(null);
			prepareDummyDataHandler(lsidDataHandler);
		}
	}

	/**
	 * Merges first and unmerges second, so a key listed in both ends up removed. Only Boolean,
	 * Integer, Float, String, JSONObject and JSONArray values are stored; any other class, such as
	 * Long or Double, is skipped without error.
	 */
	private void aplyDataPatch(JSONObject data, Storage storeTo){
		JSONObject merge = data.optJSONObject("merge");
		JSONArray unMerge = data.optJSONArray("unmerge");

		if (merge != null && merge.length() > 0){

			Iterator<String> keys = merge.keys();
			while (keys.hasNext()){
				String key = keys.next();
				Object item = merge.opt(key);

				StorageEntry storageItem = null;
				if (item instanceof Boolean){
					storageItem = new StorageEntry((boolean) item);
				} else if (item instanceof Integer){
					storageItem = new StorageEntry((int) item);
				} else if (item instanceof Float){
					storageItem = new StorageEntry((float) item);
				} else if (item instanceof String){
					storageItem = new StorageEntry((String) item);
				} else if (item instanceof JSONObject){
					storageItem = new StorageEntry((JSONObject) item);
				} else if (item instanceof JSONArray){
					storageItem = new StorageEntry((JSONArray) item);
				}

				if (storageItem != null)
					storeTo.storeData(storageItem, key);

			}
		}

		if (unMerge != null && unMerge.length() > 0){
			for (int i = 0; i < unMerge.length(); i++){
				String item = unMerge.optString(i);
				if (item == null){
					continue;
				}
				storeTo.removeData(item);
			}
		}
	}

	/**
	 * Runs retryFailedRequests on the IO dispatcher; each time its callback fires, another sync
	 * loop is started in addition to the one start launched, and a retry job is planned when
	 * actionDone is true.
	 */
	private void checkFailedDataPushesToServer(boolean skipWaiting, UserDataStoresManager userDataStoresManager) {
		BuildersKt.launch(
				GlobalScope.INSTANCE,
				dispatchers.getIO(),
				CoroutineStart.DEFAULT,
				(coroutineScope, continuation) -> dataSyncRepository.retryFailedRequests((actionDone) -> {
					startSyncCoroutine(skipWaiting, userDataStoresManager);
					if (actionDone) {
						JobPlanner.instance.planRetryImportantRequests();
					}
					return Unit.INSTANCE;
				}, continuation)
		);
	}

	/**
	 * Works on a clone so the filters change a copy; the copy is then diffed against the live
	 * storage, so anything the filters alter travels the same patch, callback and persist path as
	 * server data.
	 */
	private void filterActualData(UserDataStoresManager userDataStoresManager){
		Storage beforeFilterStorage = userDataStoresManager.getUserDataStorage().clone();
		filterData(beforeFilterStorage);
		syncLocalDataWithNewData(beforeFilterStorage, userDataStoresManager);
	}

	/**
	 * Synchronized because the dummy handler holds a single storage field, and overlapping calls
	 * could let one call's handlers work on another call's storage. Handlers are prepared again on
	 * each pass so ones that have become unsubscribed get the dummy handler.
	 */
	private synchronized void filterData(Storage dataSource) {
		dummyUserDataHandler.setDataSources(dataSource);
		for (final LsidDataHandler handler : manager.getLsidDataHandlers().values()){
			prepareDummyDataHandler(handler);
			handler.filterData();
		}
	}


	private void handleData(final UserData userData, final UserDataStoresManager userDataStoresManager) {
		// Any missing part drops the whole response; only the data string is used below, the other
		// fields are only checked.
		if (userData == null || userData.getResponse() == null || userData.getData() == null || userData.getPrivateData() == null || userData.getProfile() == null) return;

		Storage beforeFilterStorage = new Storage(parseJSONObjectFromString(userData.getData()));

		filterData(beforeFilterStorage);
		syncLocalDataWithNewData(beforeFilterStorage, userDataStoresManager);
		logEnormousMyGames(beforeFilterStorage.getJsonData());
	}

	private void logEnormousMyGames(JSONObject data) {
		try {
			// Only the entry count under mygames.data is checked; if mygames or data is absent or
			// not an object, JSONException is thrown and ignored.
			JSONObject myGames = data.getJSONObject("mygames").getJSONObject("data");
			if (myGames.length() > 500) {
				Kocka.logToCrashlytics(Level.ERROR, logger -> {
					logger.log("More than 500 MyGames!");
				});
			}
		} catch (JSONException e) {
			// Nothing
		}
	}

	private JSONObject parseJSONObjectFromString(String jsonString) {
		JSONObject store = null;
		try {
			store = new JSONObject(jsonString);
		} catch (JSONException e){}

		// Text that fails to parse yields an empty object instead of an error.
		if (store == null) { store = new JSONObject(); }

		return store;
	}

	private void prepareDummyDataHandler(LsidDataHandler lsidDataHandler) {
		if (!lsidDataHandler.isSubscribed()) {
			lsidDataHandler.setUserDataHandler(new UserDataHandlerWithScope(dummyUserDataHandler, lsidDataHandler.getScope()));
		}
	}

	private void startSyncCoroutine(boolean skipWaiting, UserDataStoresManager userDataStoresManager) {
		BuildersKt.launch(
				GlobalScope.INSTANCE,
				dispatchers.getIO(),
				CoroutineStart.DEFAULT,
				(coroutineScope, continuation) -> dataSyncRepository.runSyncCoroutine(skipWaiting, (unit) -> {
					// Each time the sync loop calls back, a full data request runs with no success
					// callback.
					dataRequest(userDataStoresManager, null);
					return Unit.INSTANCE;
				}, continuation)
		);
	}

	private void syncLocalDataWithNewData(Storage newData, UserDataStoresManager userDataStoresManager) {
		boolean ok = true;
		// The diff is taken against the current storage before it is replaced; each entry is a
		// DataChange string such as "+:key", with nested changes joined by ';'.
		List<String> diff = userDataStoresManager.getUserDataStorage().diffWithStorage(newData);
		JSONObject patch = null;

		try {
			patch = createDataPatch(diff, newData);
		} catch (JSONException e){
			Kocka.logToCrashlytics(Level.ERROR, logger -> {
				logger.logException("Can't create data patch from LSID data", e);
			});
			ok = false;
		}

		// With any change the new storage replaces local storage; the patch goes onto the edit
		// copy if it was built, otherwise the edit copy is reset to the new storage. ok is then
		// set true, so storage is persisted whenever there were changes, even after a failed
		// patch, and with no changes nothing is stored.
		if (diff.size() > 0) {
			userDataStoresManager.setUserDataStorage(newData);

			if (userDataStoresManager.getDataInEditStorage() != null) {
				if (ok) {
					aplyDataPatch(patch, userDataStoresManager.getDataInEditStorage());
				} else {
					userDataStoresManager.setDataInEditStorage(userDataStoresManager.getUserDataStorage());
				}
			}

			for (String changeKey : diff){
				// Only top-level changes fire data changed callbacks, so "*:mygames;+:1" is
				// skipped while "*:mygames" notifies for mygames.
				if (changeKey.contains(";")) continue;

				DataChange dataChange = new DataChange(changeKey);
				User.getInstance().runOnDataChangedCallbacks(dataChange.getKey());
			}
			ok = true;
		} else {
			ok = false;
		}

		if (ok) {
			userDataStoresManager.storeUserDataJava();
		}

	}

    /**
     * For diff ["*:a", "*:a;-:b", "*:a;+:c"] the values become a, a.b and a.c. Each key containing
     * '*' drops its parent, the part before its last ';', so "*:a" is removed. "*:a;-:b" goes to
     * unmerge as a.b and a.c is merged with newData's value, giving merge {a.c}, unmerge [a.b].
     */
    protected JSONObject createDataPatch(List<String> diff, Storage newData) throws JSONException {
        JSONObject merge = new JSONObject();
        JSONArray UnMerge = new JSONArray();
        Map<String, String> changes = new HashMap<>();

        // strip the "<type>:" prefix and turn nested change keys into dotted data keys
        for (String key : diff){
            changes.put(key, key.substring(2).replaceAll(";[+\\-*]:", "."));
        }

        Set<String> filterKeys = new HashSet<>(changes.keySet());
        for (String key : filterKeys){
            if (!key.contains("*")) continue;

            // For a key without ';' the whole key is cut and the empty string removed, which
            // matches nothing; filterKeys is the original set, so each listed level of a deep
            // chain drops its own parent.
            String parentKey = key.replaceFirst("(^|;)[^;]+$", "");
            changes.remove(parentKey);
        }

        for (Map.Entry<String, String> entry : changes.entrySet()) {
            String dataKey = entry.getValue();

            // A "-:" anywhere in the key marks a removal, nested ones included; merge values are
            // read from newData by dotted key.
            if (entry.getKey().contains("-:")){
                UnMerge.put(dataKey);
            } else {
                merge.put(dataKey, newData.getData(dataKey));
            }
        }

        JSONObject data = new JSONObject();
        data.put("merge", merge);
        data.put("unmerge", UnMerge);

        return data;
    }

	/**
	 * Lets a handler added after construction take part: it gets the dummy handler if
	 * unsubscribed, then the current storage is filtered again.
	 */
	public void processDummyDataHandler(LsidDataHandler lsidDataHandler, UserDataStoresManager userDataStoresManager) {
		prepareDummyDataHandler(lsidDataHandler);
		filterActualData(userDataStoresManager);
	}

	/**
	 * Sends an unmerge-only patch listing the given hashes; local storage is not changed here.
	 */
	void removeOutOfDateGames(List<String> calculatedHashes) {
		try {
			JSONArray arr = new JSONArray();
			for (String hash : calculatedHashes) {
				arr.put(hash);
			}
			JSONObject data = new JSONObject();
			data.put("merge", new JSONObject());
			data.put("unmerge", arr);
			sendPatchToServer(data);
		} catch (JSONException e) {
			Kocka.logToCrashlytics(Level.ERROR, logger -> {
				logger.logException("Can't remove out of date games", e);
			});
		}
	}

	/**
	 * Local filtering runs synchronously first; the two launches then return at once and run on
	 * the IO dispatcher.
	 */
	public void start(boolean skipWaiting, UserDataStoresManager userDataStoresManager) {

		handler = App.getInstance().getHandler();

        filterActualData(userDataStoresManager);
        startSyncCoroutine(skipWaiting, userDataStoresManager);
        checkFailedDataPushesToServer(skipWaiting, userDataStoresManager);

    }

    public void stop(){
	    // Stops the repository's loop; the job fields are cancelled only when set.
	    dataSyncRepository.stopSyncCoroutine();

	    if (this.syncCoroutineChildJob != null) {
	        this.syncCoroutineChildJob.cancel(null);
        }

        if (this.syncCoroutineParentJob != null) {
	        this.syncCoroutineParentJob.cancel(null);
        }
    }

	public void updateRemoteData(LocalUserManager localUserManager) {

		Storage newData = localUserManager.getUserDataStoresManager().getDataInEditStorage();
		if (newData == null) return;
		// The edit storage is taken and cleared before anything else, so it is consumed even when
		// there is no change or the patch fails.
		localUserManager.getUserDataStoresManager().setDataInEditStorage(null);

		List<String> diff = localUserManager.getUserDataStoresManager().getUserDataStorage().diffWithStorage(newData);
		if (diff == null || diff.size() == 0){
			// Do nothing when we don't have data changes.
			localUserManager.getUserDataStoresManager().setDataInEditStorage(null);
			return;
		}

		try {
			JSONObject patch = createDataPatch(diff, newData);
			// The patch is applied to the existing user storage instead of replacing it, so local
			// state matches what is sent.
			aplyDataPatch(patch, localUserManager.getUserDataStoresManager().getUserDataStorage());
			localUserManager.dataSyncStoreData();
			sendPatchToServer(patch);
			localUserManager.getUserDataStoresManager().storeUserDataJava();
		} catch (JSONException e){
			Kocka.logToCrashlytics(Level.ERROR, logger -> {
				logger.logException("Can't update remote LSID data", e);
			});
		}
	}

	private void sendPatchToServer(JSONObject patch) {
		dataSyncRepository.makeDataSyncRequestTemp(
				patch.toString(),
				(result) -> {
					// Any status other than SUCCES or REQUIRE_TERMS_AGREE, failures included,
					// plans a retry job.
					if (result.getResponseStatus() != ResponseStatus.SUCCES && result.getResponseStatus() != ResponseStatus.REQUIRE_TERMS_AGREE) {
						// Save important request for later time
						JobPlanner.instance.planRetryImportantRequests();
					}
					return Unit.INSTANCE;
				}
		);
	}

	public void dataRequest(UserDataStoresManager userDataStoresManager, OnSuccessLambda onSuccess) {

		// A null userData skips handling, but onSuccess still runs whenever the callback fires, so
		// it signals completion rather than new data.
		dataSyncRepository.makeDataRequest((userData) -> {
			if (userData != null) {
				handleData(userData, userDataStoresManager);
			}
			if (onSuccess != null) {
				onSuccess.onSuccess();
			}
			return Unit.INSTANCE;
		});
	}

}
