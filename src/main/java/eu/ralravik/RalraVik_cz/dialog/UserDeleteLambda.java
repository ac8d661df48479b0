/*
 * Callback run when account deletion is confirmed. DialogFactory passes false.
 */
package eu.ralravik.RalraVik_cz.dialog;

public interface UserDeleteLambda {
    void action(boolean isUserInTeam);
}
