package eu.ralravik.javalib.net.downloader;

/**
 * Polls a download and reports its progress in percent.
 */
public interface DownloadProgressChecker {

    interface ProgressChangeListener {
        /**
         * @param progress 0..100, or -1 when the download failed
         */
        void onProgressChange(int progress);
    }

    void start();
}
