package eu.ralravik.multiplatform.user.login;

/**
 * Places a login flow can start from.
 */
public enum LoginStartDestination {
    SETTINGS,
    AUDIO_COMMENT,
    PREVIEW
}
