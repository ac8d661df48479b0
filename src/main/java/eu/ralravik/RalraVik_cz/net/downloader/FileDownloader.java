/*
 * Process-wide entry point that sends download requests either to the platform DownloadManager
 * wrapper or to a custom Downloader given to setDownloader. The canUseSystemService flag picks the
 * backend at call time, so load, addCallbackToActiveDownloadIfExists and removeIfPaused all reach
 * the same one. load stamps the URL on the Callbacks before dispatch.
 */
package eu.ralravik.RalraVik_cz.net.downloader;

import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;

public class FileDownloader {
	private static FileDownloader instance = null;

	private Downloader systemServiceDownloader;
	private Downloader asyncDownloader;
	private boolean canUseSystemService = true;

	private Downloader getDownloader() {
		return canUseSystemService() ? systemServiceDownloader : asyncDownloader;
	}

	/**
	 * Creates the instance lazily and calls init, which binds the SystemServiceDownloader
	 * singleton; on first use that singleton registers its completion receiver.
	 */
	public static FileDownloader getInstance() {
		if (instance == null) {
			instance = new FileDownloader();
			instance.init();
		}

		return instance;
	}

	private void systemServiceDownload(final String downloadUrl, final String filePath, final String directory, final Callbacks callbacks, boolean checkProgress) {
		try {
			systemServiceDownloader.startDownload(downloadUrl, filePath, directory, callbacks, checkProgress);
		}
		catch (final IllegalArgumentException iaex) {
			String message = "Download manager has failed to download file. Using asynctask.";
			Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
				@Override
				public void onEnabled(LogManager logg) {
					logg.logException(message, iaex);
				}
			});
			if (asyncDownloader != null) {
				asyncDownload(downloadUrl, filePath, directory, callbacks, checkProgress);
			} else {
				callbacks.handleOnFail();
			}
		}
	}

	public boolean addCallbackToActiveDownloadIfExists(long downloadId, String filePath, String directory, Callbacks callbacks, boolean checkProgress){
		return getDownloader().addCallbackToActiveDownloadIfExists(downloadId, filePath, directory, callbacks, checkProgress);
	}

	/**
	 * Load file from online address
	 *
	 * @param downloadUrl
	 * 	- online address of the file to be downloaded
	 * @param filePath
	 * 	- where to store the file to?
	 * @param callbacks
	 * 	- callbacks set for different events
	 */
	public void load(final String downloadUrl, final String filePath, final String directory, final Callbacks callbacks) {
		load(downloadUrl, filePath, directory, callbacks, false);
	}

	public void setDownloader(Downloader downloader){
		// A non-null downloader turns off the system service path, and passing null switches back
		// to it.
		this.canUseSystemService = downloader == null;
		this.asyncDownloader = downloader;
	}

	public void load(final String downloadUrl, final String filePath, final String directory, final Callbacks callbacks, boolean checkProgress){
		// Set here so the URL is on the callbacks for getUrl and for either backend, including the
		// async path.
		callbacks.downloadUrl = downloadUrl;
		if(canUseSystemService())
			systemServiceDownload(downloadUrl, filePath, directory, callbacks, checkProgress);
		else{
			asyncDownload(downloadUrl, filePath, directory, callbacks, checkProgress);
		}
	}

	private void asyncDownload(final String downloadUrl, final String filePath, final String directory, final Callbacks callbacks, boolean checkProgress) {
		asyncDownloader.startDownload(downloadUrl, filePath, directory, callbacks, checkProgress);
	}

	/**
	 * @return true unless a custom downloader was set
	 */
	boolean canUseSystemService() {
		return canUseSystemService;
	}

	void init() {
		systemServiceDownloader = SystemServiceDownloader.getInstance();
	}

	public boolean removeIfPaused(long downloadId){
		return getDownloader().removeIfPaused(downloadId);
	}

}
