/*
 * Reports one DownloadManager download's progress by querying its row again on each getProgress
 * call. A missing row, or one in failed, paused or successful state, gives a not-running result
 * with sizes of -1. Otherwise the bytes downloaded so far and the total bytes are read into a
 * running result.
 */
package eu.ralravik.RalraVik_cz.net.downloader;

import android.app.DownloadManager;
import android.database.Cursor;

import eu.ralravik.javalib.net.downloader.DownloadProgressProvider;

public class DownloadManagerProgressProvider implements DownloadProgressProvider {

	private static class DownloadProgressImpl implements DownloadProgressProvider.DownloadProgress {

		private final int downloadedSize;
		private final int totalSize;
		private final boolean isRunning;
		/**
		 * Used when the download has ended or its row is gone; -1 marks both sizes as unknown.
		 */
		public DownloadProgressImpl(boolean isRunning){
			this.isRunning = isRunning;
			this.downloadedSize = -1;
			this.totalSize = -1;

		}
		public DownloadProgressImpl(int downloadedSize, int totalSize) {
			isRunning = true;
			this.downloadedSize = downloadedSize;
			this.totalSize = totalSize;
		}

		@Override
		public int getDownloadedSize() {
			return downloadedSize;
		}

		@Override
		public int getTotalSize() {
			return totalSize;
		}

		@Override
		public boolean isRunning() {
			return isRunning;
		}
	}

	private final DownloadManager downloadManager;
	private final DownloadManager.Query query;
	private final SafeCursorValueGetter safeCursorValueGetter = SafeCursorValueGetter.INSTANCE;

	public DownloadManagerProgressProvider(DownloadManager downloadManager, long downloadId) {
		this.downloadManager = downloadManager;
		query = new DownloadManager.Query();
		query.setFilterById(downloadId);
	}

	@Override
	public DownloadProgress getProgress() {

		// These stay 0 if the query throws, so an exception gives a running result of 0 of 0 bytes
		// rather than a stopped one.
		int progress = 0;
		int total = 0;
		Cursor c = null;
		try {
			c = downloadManager.query(query);
			if (c.moveToFirst()) {

				int status = safeCursorValueGetter.getValidCursorIntValue(c, DownloadManager.COLUMN_STATUS);
				// Pending and running states fall through to the size reads below.
				switch (status) {
					case DownloadManager.STATUS_FAILED:
					case DownloadManager.STATUS_PAUSED:
					case DownloadManager.STATUS_SUCCESSFUL:
						return new DownloadProgressImpl(false);
				}

				progress = safeCursorValueGetter.getValidCursorIntValue(c, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);

				total = safeCursorValueGetter.getValidCursorIntValue(c, DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
				c.close();
			}
			else {
				return new DownloadProgressImpl(false);
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		finally {
			if (c != null) {
				c.close();
			}
		}
		return new DownloadProgressImpl(progress, total);
	}
}
