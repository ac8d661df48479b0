/*
 * Turns a duration given in whole seconds into display text.
 */
package eu.ralravik.multiplatform.time;

public interface VideoDurationFormatter {
    String getVideoDuration(int videoDurationInSeconds);
}
