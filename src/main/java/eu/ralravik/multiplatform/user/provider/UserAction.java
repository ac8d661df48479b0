package eu.ralravik.multiplatform.user.provider;

/**
 * Account actions a user can perform, plus ERROR.
 */
public enum UserAction {
    REGISTERED,
    LOGGED_IN,
    LOGGED_OUT,
    DELETED,
    RESET_PASSWORD,
    ACCEPTED_TERMS,
    GET_TERMS,
    ERROR
}
