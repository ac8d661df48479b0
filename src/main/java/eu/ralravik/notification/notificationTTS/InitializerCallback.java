/*
 * Reports whether an initialization succeeded or failed; neither callback carries details.
 */
package eu.ralravik.notification.notificationTTS;

public interface InitializerCallback {
    void onSuccess();
    void onError();
}
