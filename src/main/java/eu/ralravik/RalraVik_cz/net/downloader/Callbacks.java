/*
 * Holds one download's settings and the listener hooks that subclasses override: onStart,
 * onProgressChange, onFinished and onFail. Other Callbacks joined to the same URL ride along.
 * handleOnFail and handleOnFinished mark this object as run, then call its own hook and each
 * joined one.
 */
package eu.ralravik.RalraVik_cz.net.downloader;

import android.net.Uri;

import java.util.concurrent.CopyOnWriteArraySet;

public class Callbacks {

	public static class DownloadInfo {
		public final long downloadId;

		public DownloadInfo(long downloadId) {
			this.downloadId = downloadId;
		}
	}

	boolean runned;
	/**
	 * Callbacks joined to this one for the same URL. Only finish and fail are forwarded to them
	 * here, not start or progress.
	 */
	CopyOnWriteArraySet<Callbacks> callbacksByUrl = new CopyOnWriteArraySet<Callbacks>();

	void handleOnFail() {
		runned = true;
		onFail();
		for (Callbacks c : callbacksByUrl) {
			c.onFail();
		}
	}

	void handleOnFinished(Uri uri) {
		runned = true;
		onFinished(uri);
		for (Callbacks c : callbacksByUrl) {
			c.onFinished(uri);
		}
	}

	String downloadUrl;

	String directory;

	String fileName;

	boolean visibleInDownloadUI;

	public String getUrl() {
		return downloadUrl;
	}

	/**
	 * Called when file is downloaded
	 */
	public void onFinished(Uri uri) {};

	/**
	 * Called when download failed
	 */
	public void onFail() {};

	public void onStart(DownloadInfo info) {}

	/**
	 * Called when download progress changed
	 */
	public void onProgressChange(int progress) {}

	public void setVisibleInDownloadUI(boolean visibleInDownloadUI) {
		this.visibleInDownloadUI = visibleInDownloadUI;
	}
}
