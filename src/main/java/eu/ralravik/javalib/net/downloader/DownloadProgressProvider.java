/*
 * Reports a download's state: whether it runs, bytes downloaded so far and the total size.
 */
package eu.ralravik.javalib.net.downloader;

public interface DownloadProgressProvider {

    interface DownloadProgress {
        boolean isRunning();

        /**
         * Bytes downloaded; negative when unknown.
         */
        int getDownloadedSize();

        int getTotalSize();
    }

    DownloadProgress getProgress();
}
