/*
 * Persistence contract for the push logger: a token list replaced as a whole, plus append-only
 * logs of messages, data-sync messages and errors, read back as lists.
 */
package eu.ralravik.javalib.push.logger;

import java.util.List;

public interface PushLoggerStorage {

    List<TokenLog> getTokens();

    /**
     * Keeps at most the storage's token limit, dropping the oldest.
     */
    void setTokens(List<TokenLog> tokens);

    TokenLog makeToken(String token, long loadFromServiceTime);

    void addMessage(PushMessageLog message);

    List<PushMessageLog> getMessages();

    void addDataSync(PushMessageLog message);

    List<PushMessageLog> getDataSync();

    void addError(ErrorLog error);

    List<ErrorLog> getErrors();
}
