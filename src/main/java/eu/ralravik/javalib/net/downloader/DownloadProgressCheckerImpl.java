/*
 * Checks a download's progress through a handler at a fixed interval and tells a listener whenever
 * the percentage changes. Polling goes on until the progress is -1 or 100.
 */
package eu.ralravik.javalib.net.downloader;

import eu.ralravik.javalib.dependency.HandlerWrapper;

public class DownloadProgressCheckerImpl implements DownloadProgressChecker {

    private final DownloadProgressProvider progressProvider;
    private final ProgressChangeListener listener;
    private final HandlerWrapper handler;
    private final int updateInterval;

    private Runnable updateRunnable = new Runnable() {
        // Starts at 0, so an initial reading of 0 is not reported.
        private int lastProgress;

        @Override
        public void run() {
            int newProgress = checkDownloadStatus();
            if (lastProgress != newProgress) {
                listener.onProgressChange(newProgress);
            }
            if(newProgress != -1 && newProgress != 100) {
                postUpdate();
            }
            lastProgress = newProgress;
        }
    };

    public DownloadProgressCheckerImpl(HandlerWrapper handler, DownloadProgressProvider progressProvider,
                                       ProgressChangeListener listener, int updateInterval) {
        this.progressProvider = progressProvider;
        this.listener = listener;
        this.handler = handler;
        this.updateInterval = updateInterval;
    }

    /**
     * Gives 100 once the download is no longer running, -1 for a negative downloaded size, and 0
     * when the total size is unknown (below 1). Otherwise it returns the percentage. The
     * multiplication is done in long so large sizes don't overflow: 30,000,000 of 60,000,000 gives
     * 3,000,000,000/60,000,000 = 50.
     */
    private int checkDownloadStatus() {
        DownloadProgressProvider.DownloadProgress downloadProgress = progressProvider.getProgress();
        if(!downloadProgress.isRunning()) {
            return 100;
        }
        int downloadedSize = downloadProgress.getDownloadedSize();
        int totalSize = downloadProgress.getTotalSize();
        if(downloadedSize < 0) {
            return -1;
        }
        if(totalSize < 1) {
            return 0;
        }
        return (int) (downloadedSize * 100L / totalSize);
    }

    @Override
    public void start() {
        // The first check runs only after one full interval has passed.
        postUpdate();

    }

    private void postUpdate() {
        handler.postDelayed(updateRunnable, updateInterval);
    }

}
