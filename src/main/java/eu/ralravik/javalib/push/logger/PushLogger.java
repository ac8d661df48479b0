package eu.ralravik.javalib.push.logger;

import java.util.List;

/**
 * Keeps a short history of push tokens, received messages and errors for debugging and support.
 */
public interface PushLogger {

    void logTokenFromService(String token);

    void logUsedToken(String token);

    void logPushReceived(String message, boolean isValid);

    void logError(String message, Throwable exception);

    List<TokenLog> dumpTokens();

    List<PushMessageLog> dumpMessages();

    List<PushMessageLog> dumpDataSync();

    List<ErrorLog> dumpErrors();
}
