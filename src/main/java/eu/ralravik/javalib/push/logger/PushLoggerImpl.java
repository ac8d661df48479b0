/*
 * Stamps each push event with TimeProvider.now() and hands it to PushLoggerStorage; the dump
 * methods only read storage back. The two token methods do read-modify-write: they copy the stored
 * list, find the entry by exact token string, replace or append it, and write the whole list back,
 * where the storage may trim it. Messages and errors are built by the injected factories and added
 * one at a time.
 */
package eu.ralravik.javalib.push.logger;

import eu.ralravik.javalib.utils.time.TimeProvider;

import java.util.ArrayList;
import java.util.List;

public class PushLoggerImpl implements PushLogger {

    private final PushLoggerStorage storage;
    private final TimeProvider timeProvider;
    private final PushLogItemFactory messageFactory;
    private final ErrorLogItemFactory errorLogFactory;

    public PushLoggerImpl(PushLoggerStorage storage, TimeProvider timeProvider,
                          PushLogItemFactory messageFactory, ErrorLogItemFactory errorLogFactory) {
        this.storage = storage;
        this.timeProvider = timeProvider;
        this.messageFactory = messageFactory;
        this.errorLogFactory = errorLogFactory;
    }

    /**
     * Finds the first entry with an equal token string. The callers take -1 as "append".
     */
    private int indexOf(List<TokenLog> tokens, String token) {
        for (int i = 0; i < tokens.size(); i++) {
            if (tokens.get(i).token().equals(token)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A new token is appended; a known one only gets its update time.
     */
    @Override
    public void logTokenFromService(String token) {
        long now = timeProvider.now();
        // Copied so that add and set work whatever kind of list the storage returns.
        List<TokenLog> tokens = new ArrayList<>(storage.getTokens());
        int index = indexOf(tokens, token);
        if (index < 0) {
            tokens.add(storage.makeToken(token, now));
        } else {
            // A known token is replaced at its index, not moved to the end. With a limit of 3 and
            // tokens A,B,C, reporting A again keeps A first; adding D afterwards drops A as the
            // oldest.
            tokens.set(index, tokens.get(index).withUpdateFromServiceTime(now));
        }
        storage.setTokens(tokens);
    }

    /**
     * A token used before it was logged from the service is appended with load time 0.
     */
    @Override
    public void logUsedToken(String token) {
        long now = timeProvider.now();
        List<TokenLog> tokens = new ArrayList<>(storage.getTokens());
        int index = indexOf(tokens, token);
        if (index < 0) {
            // A later logTokenFromService for this token only sets its update time, so its load
            // time stays 0.
            tokens.add(storage.makeToken(token, 0).withLastUsedTime(now));
        } else {
            tokens.set(index, tokens.get(index).withLastUsedTime(now));
        }
        storage.setTokens(tokens);
    }

    @Override
    public void logPushReceived(String message, boolean isValid) {
        // The time is taken when the push is logged, not from the message.
        storage.addMessage(messageFactory.make(timeProvider.now(), message, isValid));
    }

    @Override
    public void logError(String message, Throwable exception) {
        storage.addError(errorLogFactory.make(timeProvider.now(), message, exception));
    }

    @Override
    public List<TokenLog> dumpTokens() {
        return storage.getTokens();
    }

    @Override
    public List<PushMessageLog> dumpMessages() {
        return storage.getMessages();
    }

    @Override
    public List<PushMessageLog> dumpDataSync() {
        return storage.getDataSync();
    }

    @Override
    public List<ErrorLog> dumpErrors() {
        return storage.getErrors();
    }
}
