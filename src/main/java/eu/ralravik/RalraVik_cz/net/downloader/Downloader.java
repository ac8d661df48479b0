package eu.ralravik.RalraVik_cz.net.downloader;

/**
 * Downloads a file to filePath in directory, reporting to the callbacks; FileDownloader picks the
 * implementation (the system DownloadManager one or one set through setDownloader).
 */
public interface Downloader {

	void startDownload(String downloadUrl, String filePath, String directory, Callbacks callbacks, boolean checkProgress) throws IllegalArgumentException;

	boolean addCallbackToActiveDownloadIfExists(long downloadId, String filePath, String directory, Callbacks callbacks, boolean checkProgress);

	boolean removeIfPaused(long downloadId);
}
