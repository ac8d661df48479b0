/*
 * Runs downloads through the Android DownloadManager and routes the results back to Callbacks. Two
 * maps, guarded by this object's monitor, track the work. callbackQueue maps each enqueued id to
 * its primary Callbacks, and callbacksByUrl maps each URL to the Callbacks that owns it, so a
 * repeat request for that URL joins as a follower instead of enqueueing again. A broadcast
 * receiver registered in getInstance hears each completion. A background task then copies the
 * finished file into the app's files directory under the requested directory and name, fires
 * finish or fail, and drops both map entries.
 */
package eu.ralravik.RalraVik_cz.net.downloader;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.dependency.HandlerWrapper;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;
import eu.ralravik.core.utils.FileUtils;
import eu.ralravik.javalib.net.downloader.DownloadProgressChecker;
import eu.ralravik.javalib.net.downloader.DownloadProgressCheckerImpl;
import eu.ralravik.javalib.net.downloader.DownloadProgressProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SystemServiceDownloader implements Downloader {
	static SystemServiceDownloader instance;
	BroadcastReceiver reciever;
	DownloadManager downloadManager;
	/**
	 * Keyed by DownloadManager id. An entry is removed just before its fail or finish callbacks run.
	 */
	HashMap<Long, Callbacks> callbackQueue = new HashMap<Long, Callbacks>();
	private final SafeCursorValueGetter safeCursorValueGetter = SafeCursorValueGetter.INSTANCE;

	ConcurrentHashMap<String, Callbacks> callbacksByUrl = new ConcurrentHashMap<String, Callbacks>();

	private SystemServiceDownloader() {
	}

	/**
	 * @return true if active download callback was found and was added
	 */
	private synchronized boolean addCallbacksByUrl(String downloadUrl, Callbacks callback){
		if(callbacksByUrl.containsKey(downloadUrl)){
			if(!callbacksByUrl.get(downloadUrl).runned){
				callbacksByUrl.get(downloadUrl).callbacksByUrl.add(callback);
				return true;
			}
			else{
				callbacksByUrl.put(downloadUrl, callback);
				return false;
			}
		}
		else {
			callbacksByUrl.put(downloadUrl, callback);
			return false;
		}
	}
	/**
	 * Create or get instance (singleton)
	 */
	public static SystemServiceDownloader getInstance() {
		// The receiver is registered only when the instance is first created, so completion
		// broadcasts reach this single instance.
		if (instance == null) {
			instance = new SystemServiceDownloader();
			final Context context = App.getContext();
			context.registerReceiver(instance.getReceiver(), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		}
		return instance;
	}

	private void prepareCallbacks(String downloadUrl, String filePath, String directory, Callbacks callbacks){
		callbacks.downloadUrl = downloadUrl;
		callbacks.directory = directory;
		// DownloadedFileTask needs fileName and directory; without them a successful download is
		// reported as a fail.
		callbacks.fileName = FileUtils.getFileName(filePath);
	}

	private void startDownloadProgressChecker(long downloadId){
		// Polls through DownloadManagerProgressProvider with a handler on the main looper.
		// Progress goes to the primary Callbacks only while the id is still in callbackQueue.
		DownloadProgressProvider progressProvider = new DownloadManagerProgressProvider(downloadManager, downloadId);
		DownloadProgressChecker progressChecker = new DownloadProgressCheckerImpl(new HandlerWrapper(Looper.getMainLooper()), progressProvider, new DownloadProgressChecker.ProgressChangeListener() {
			@Override
			public void onProgressChange(int progress) {
				runProgressChangeCallback(downloadId, progress);
			}
		},1000);
		progressChecker.start();
	}

	/**
	 * Reattaches Callbacks to a download that DownloadManager still lists as running. The URL is
	 * read back from the row's URI column, and the callbacks become the primary for that id and
	 * join or take over the URL's entry. Returns false when no running row matches.
	 */
	@Override
	public boolean addCallbackToActiveDownloadIfExists(long downloadId, String filePath, String directory, Callbacks callbacks, boolean checkProgress) {
		DownloadManager.Query query = new DownloadManager.Query();
		query.setFilterById(downloadId);
		query.setFilterByStatus(DownloadManager.STATUS_RUNNING);
		Cursor c = getDownloadManager().query(query);

		if (c == null)
			return false;

		if (c.moveToFirst()) {
			prepareCallbacks(safeCursorValueGetter.getValidCursorStringValue(c, DownloadManager.COLUMN_URI), filePath, directory, callbacks);
			synchronized (this) {
				callbackQueue.put(downloadId, callbacks);
				addCallbacksByUrl(callbacks.downloadUrl, callbacks);
			}

			if(checkProgress){
				startDownloadProgressChecker(downloadId);
			}

			c.close();
			return true;
		} else {
			c.close();
			return false;
		}
	}

	void download(String downloadUrl, String filePath, String directory, Callbacks callbacks, boolean checkProgress) {
		// Enqueues a new request. The id is recorded under the monitor before onStart and before
		// progress polling, so both the completion task and the poller can look the callbacks up
		// by id.
		prepareCallbacks(downloadUrl, filePath, directory, callbacks);
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
		if (!callbacks.visibleInDownloadUI)
			request.setVisibleInDownloadsUi(false);
		// Any exception from setting notification visibility is ignored, so the request is still
		// enqueued.
		try {
			if (!callbacks.visibleInDownloadUI)
				request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
		}
		catch (Exception ex) {
		}

		long enqueueId = getDownloadManager().enqueue(request);
		synchronized (this) {
			callbackQueue.put(enqueueId, callbacks);
		}
		callbacks.onStart(new Callbacks.DownloadInfo(enqueueId));
		if(checkProgress){
			startDownloadProgressChecker(enqueueId);
		}
	}

	/**
	 * Lazy initialization of downloadManager
	 */
	DownloadManager getDownloadManager() {
		if (downloadManager == null) {
			downloadManager = (DownloadManager) App.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
		}
		return downloadManager;
	}

	/**
	 * Lazy initialization of reciever
	 */
	BroadcastReceiver getReceiver() {
		if (reciever == null) {
			reciever = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
						new DownloadedFileTask(intent).execute();
					}
				}
			};
		}
		return reciever;
	}

	/**
	 * Removes a download only if it is paused, then fails its callbacks through takeCallbacks,
	 * which clears both map entries.
	 */
	@Override
	public boolean removeIfPaused(long downloadId) {
		DownloadManager.Query query = new DownloadManager.Query();
		query.setFilterById(downloadId);
		query.setFilterByStatus(DownloadManager.STATUS_PAUSED);
		Cursor c = getDownloadManager().query(query);

		if (c == null)
			return false;

		if (c.moveToFirst()) {
			c.close();
			getDownloadManager().remove(downloadId);
			runFailCallback(downloadId);
			return true;
		} else {
			c.close();
			return false;
		}
	}

	/**
	 * Clears the id entry and the URL entry in one synchronized step. Finish and fail both go
	 * through here, so for a given id at most one of them fires, and a later request for that URL
	 * starts a new download.
	 */
	private synchronized Callbacks takeCallbacks(long downloadId) {
		Callbacks callbacks = callbackQueue.remove(downloadId);
		if (callbacks != null)
			callbacksByUrl.remove(callbacks.downloadUrl);
		return callbacks;
	}

	private synchronized Callbacks getQueuedCallbacks(long downloadId) {
		return callbackQueue.get(downloadId);
	}

	void runFailCallback(long downloadId) {
		Callbacks callbacks = takeCallbacks(downloadId);
		if (callbacks != null) {
			callbacks.handleOnFail();
		}
	}

	void runFinishCallback(Uri uri, long downloadId) {
		Callbacks callbacks = takeCallbacks(downloadId);
		if (callbacks != null) {
			callbacks.handleOnFinished(uri);

		}
	}

	/**
	 * Reads the callbacks without removing them, because more progress updates follow before
	 * completion.
	 */
	void runProgressChangeCallback(long downloadId, int progress) {
		Callbacks callbacks = getQueuedCallbacks(downloadId);
		if (callbacks != null) {
			callbacks.onProgressChange(progress);
		}
	}

	class DownloadedFileTask extends AsyncTask<Void, Void, Object> {

		private Intent intent;

		public DownloadedFileTask(Intent intent) {
			this.intent = intent;
		}

		@Override
		protected Object doInBackground(Void... params) {
			long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
			DownloadManager.Query query = new DownloadManager.Query();
			query.setFilterById(downloadId);
			final Cursor c = getDownloadManager().query(query);
			// A broadcast for a download this instance did not queue finds no callbacks here. It
			// reaches the else branch, where runFailCallback finds nothing to run.
			final Callbacks queued = getQueuedCallbacks(downloadId);

			if (c != null) {
				if (c.moveToFirst() && null != queued) {
					final int downloadStatus = safeCursorValueGetter.getValidCursorIntValue(c, DownloadManager.COLUMN_STATUS);
					final int downloadStatusReason = safeCursorValueGetter.getValidCursorIntValue(c, DownloadManager.COLUMN_REASON);

					if (DownloadManager.STATUS_SUCCESSFUL == downloadStatus) {
						if (queued.fileName == null || queued.directory == null) {
							Kocka.logToCrashlytics(eu.ralravik.core.logger.Level.WARNING, new LogCallback() {
								@Override
								public void onEnabled(LogManager logg) {
									logg.log("DownloadManager fail! Missing fileName or directory");
								}
							});

							runFailCallback(downloadId);
						} else {
							// create the directory
							File rootDir = new File(FileUtils.getFilesRootDirectory(App.getContext()) + "/" + queued.directory);
							// The target path is the files root, then directory, then fileName.
							rootDir.mkdirs();
							File newFile = new File(rootDir, queued.fileName);

							Uri uri = null;
							try {
								// The file is opened by the row's id column and copied into
								// newFile. The DownloadManager entry is removed only after a copy
								// attempt that did not throw.
								ParcelFileDescriptor file = getDownloadManager().openDownloadedFile(safeCursorValueGetter.getValidCursorLongValue(c, DownloadManager.COLUMN_ID));

								if (FileUtils.copyFile(newFile, file))
									uri = Uri.fromFile(newFile);
								else
									uri = null;

								file.close();
								getDownloadManager().remove(downloadId);
							} catch (FileNotFoundException e) {
								e.printStackTrace();
								// This already takes the callbacks, so the uri == null check below
								// finds nothing and no second fail fires.
								runFailCallback(downloadId);
							} catch (IOException ex) {
								Logger.getLogger(FileDownloader.class.getName()).log(Level.SEVERE, null, ex);
							}
							if (uri == null)
								runFailCallback(downloadId);
							else
								runFinishCallback(uri, downloadId);
						}
					} else {
						// Any status other than successful, for example failed, is logged with its
						// reason code and reported as a fail.
						Kocka.logToCrashlytics(eu.ralravik.core.logger.Level.WARNING, new LogCallback() {
							@Override
							public void onEnabled(LogManager logg) {
								logg.log("DownloadManager fail! status: " + downloadStatus + " reason: " + downloadStatusReason);
							}
						});

						runFailCallback(downloadId);
					}
				} else {
					runFailCallback(downloadId);
				}
				c.close();
			} else {
				runFailCallback(downloadId);
			}

			return null;
		}
	}

	/**
	 * Enqueues only when no unfinished download of the same URL exists; otherwise the callbacks
	 * wait on the existing one. An IllegalArgumentException from building or enqueueing the
	 * request propagates to FileDownloader.
	 */
	@Override
	public void startDownload(final String downloadUrl, final String filePath, final String directory, final Callbacks callbacks, boolean checkProgress) throws IllegalArgumentException {
		if (!addCallbacksByUrl(downloadUrl, callbacks))
			download(downloadUrl, filePath, directory, callbacks, checkProgress);
	}
}
